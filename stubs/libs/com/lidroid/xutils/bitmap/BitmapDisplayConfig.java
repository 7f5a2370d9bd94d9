// Stand-in for xUtils 2's BitmapDisplayConfig (com.lidroid.xutils): only passed to the load
// callbacks; the app reads nothing from it.
package com.lidroid.xutils.bitmap;

public class BitmapDisplayConfig {
}
