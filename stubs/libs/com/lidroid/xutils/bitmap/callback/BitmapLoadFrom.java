// Stand-in for xUtils 2's BitmapLoadFrom (com.lidroid.xutils): where a loaded image came from. The
// stand-in keeps no image cache, so every image comes from its URL.
package com.lidroid.xutils.bitmap.callback;

public enum BitmapLoadFrom {
	URI
}
