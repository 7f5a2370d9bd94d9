// Stand-in for xUtils 2's RequestCallBack (com.lidroid.xutils): every method runs on the main
// thread, onStart first, then onLoading and onSuccess, or onFailure.
package com.lidroid.xutils.http.callback;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

public abstract class RequestCallBack<T> {

	public void onStart() {
	}

	/** Called once the reply has been read, with its length in bytes as both total and current. */
	public void onLoading(long total, long current, boolean isUploading) {
	}

	public abstract void onSuccess(ResponseInfo<T> responseInfo);

	/** msg is the exception's message: the status and reason, or the IO error. */
	public abstract void onFailure(HttpException error, String msg);
}
