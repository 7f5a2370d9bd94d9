// Stand-in for xUtils 2's HttpUtils (com.lidroid.xutils, not served by any registry): real HTTP on
// Apache's DefaultHttpClient, off the main thread, with the callbacks run on the main looper.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.PoolingClientConnectionManager;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

/**
 * One client and one cookie store per instance, so the session cookie that login sets rides on
 * every later request made through the same instance (the app keeps one in Globals.http).
 */
public class HttpUtils {

	/** Worker threads for every request and image load. */
	static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(4, new ThreadFactory() {
		@Override
		public Thread newThread(Runnable r) {
			Thread t = new Thread(r, "xutils-http");
			t.setDaemon(true);
			return t;
		}
	});

	private final DefaultHttpClient client;
	private final Map<String, CachedReply> cache = new HashMap<String, CachedReply>();
	private long cacheExpiry;

	public HttpUtils() {
		// Only http: every address the app calls is cleartext.
		SchemeRegistry schemes = new SchemeRegistry();
		schemes.register(new Scheme("http", 80, PlainSocketFactory.getSocketFactory()));
		PoolingClientConnectionManager connections = new PoolingClientConnectionManager(schemes);
		connections.setDefaultMaxPerRoute(8);
		client = new DefaultHttpClient(connections) {
			@Override
			protected HttpParams determineParams(org.apache.http.HttpRequest request) {
				// Apache's client ignores the JVM proxy properties, so they are read here for each
				// request, including the ones the app executes itself on getHttpClient().
				String host = System.getProperty("http.proxyHost");
				if (host != null && host.length() > 0) {
					getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY,
							new HttpHost(host, Integer.getInteger("http.proxyPort", 80)));
				} else {
					getParams().removeParameter(ConnRoutePNames.DEFAULT_PROXY);
				}
				return super.determineParams(request);
			}
		};
		client.getParams().setIntParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 15000);
		client.getParams().setIntParameter(CoreConnectionPNames.SO_TIMEOUT, 15000);
	}

	public HttpClient getHttpClient() {
		return client;
	}

	/** GET replies of later calls are kept this long, keyed by URL; 0 (the default) keeps none. */
	public void configCurrentHttpCacheExpiry(long expiry) {
		cacheExpiry = expiry;
	}

	public void send(HttpRequest.HttpMethod method, String url, RequestCallBack<String> callBack) {
		send(method, url, null, callBack);
	}

	/**
	 * POST sends the body parameters (form-encoded, or multipart when a file is among them); GET
	 * sends the URL as it is. onStart, then onLoading and onSuccess or onFailure run on the main
	 * thread, whichever thread this is called from.
	 */
	public void send(final HttpRequest.HttpMethod method, final String url, final RequestParams params,
			final RequestCallBack<String> callBack) {
		final Handler main = new Handler(Looper.getMainLooper());
		final long expiry = cacheExpiry;
		main.post(new Runnable() {
			@Override
			public void run() {
				callBack.onStart();
			}
		});
		EXECUTOR.execute(new Runnable() {
			@Override
			public void run() {
				final boolean get = method == HttpRequest.HttpMethod.GET;
				String body = get ? cached(url) : null;
				HttpException error = null;
				if (body == null) {
					try {
						HttpUriRequest request;
						if (get) {
							request = new HttpGet(url);
						} else {
							HttpPost post = new HttpPost(url);
							if (params != null) {
								post.setEntity(params.getEntity());
							}
							request = post;
						}
						body = new String(execute(request), StandardCharsets.UTF_8);
						if (get && expiry > 0) {
							putCache(url, body, expiry);
						}
					} catch (HttpException e) {
						error = e;
					} catch (RuntimeException e) {
						// A malformed URL or an unusable parameter fails like an IO error.
						error = new HttpException(e.toString(), e);
					}
				}
				final String result = body;
				final HttpException failure = error;
				main.post(new Runnable() {
					@Override
					public void run() {
						if (failure != null) {
							callBack.onFailure(failure, failure.getMessage());
						} else {
							long length = result.getBytes(StandardCharsets.UTF_8).length;
							callBack.onLoading(length, length, false);
							callBack.onSuccess(new ResponseInfo<String>(result));
						}
					}
				});
			}
		});
	}

	/** Runs one request on the shared client and returns the body; a status of 300 or more fails. */
	byte[] execute(HttpUriRequest request) throws HttpException {
		try {
			HttpResponse response = client.execute(request);
			byte[] body = response.getEntity() == null ? new byte[0] : EntityUtils.toByteArray(response.getEntity());
			StatusLine status = response.getStatusLine();
			if (status.getStatusCode() >= 300) {
				throw new HttpException(status.getStatusCode() + " " + status.getReasonPhrase(), null);
			}
			return body;
		} catch (IOException | RuntimeException e) {
			// RuntimeException: e.g. a URL without a host, or the connection pool shut down
			request.abort();
			throw new HttpException(e.toString(), e);
		}
	}

	private String cached(String url) {
		synchronized (cache) {
			CachedReply reply = cache.get(url);
			return reply != null && reply.deadline > System.currentTimeMillis() ? reply.body : null;
		}
	}

	private void putCache(String url, String body, long expiry) {
		long now = System.currentTimeMillis();
		synchronized (cache) {
			for (Iterator<CachedReply> it = cache.values().iterator(); it.hasNext();) {
				if (it.next().deadline <= now) {
					it.remove();
				}
			}
			cache.put(url, new CachedReply(body, now + expiry));
		}
	}

	private static class CachedReply {
		final String body;
		final long deadline;

		CachedReply(String body, long deadline) {
			this.body = body;
			this.deadline = deadline;
		}
	}
}
