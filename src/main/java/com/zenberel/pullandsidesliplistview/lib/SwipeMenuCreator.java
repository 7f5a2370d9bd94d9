/*
 * Callback interface whose one method gets a SwipeMenu for the implementer to fill.
 */
package com.zenberel.pullandsidesliplistview.lib;

public interface SwipeMenuCreator {

    void create(SwipeMenu menu);

}
