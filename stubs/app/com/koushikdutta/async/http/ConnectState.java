package com.koushikdutta.async.http;

import android.net.Uri;

import com.koushikdutta.async.AsyncSocket;
import com.koushikdutta.async.callback.ConnectCallback;

/**
 * Stand-in: what AsyncSSLSocketMiddleware's proxy CONNECT callback (an anonymous class there) keeps: the
 * request data, the target uri and port, the caller's connect callback, and the middleware whose protected
 * tryHandshake goes on once the proxy has answered. It lives in AndroidAsync's package to reach tryHandshake.
 */
public final class ConnectState {
    public final Client client;
    public final AsyncHttpClientMiddleware.GetSocketData request;
    public final Uri target;
    public final int proxy;
    public final ConnectCallback connectCallback;

    public ConnectState(AsyncSSLSocketMiddleware middleware, AsyncHttpClientMiddleware.GetSocketData request,
            Uri target, int port, ConnectCallback connectCallback) {
        this.client = new Client(middleware);
        this.request = request;
        this.target = target;
        this.proxy = port;
        this.connectCallback = connectCallback;
    }

    /** The middleware, opened up for the TLS handshake through the tunnel. */
    public static final class Client {
        private final AsyncSSLSocketMiddleware middleware;

        Client(AsyncSSLSocketMiddleware middleware) {
            this.middleware = middleware;
        }

        public void finishConnect(AsyncSocket socket, AsyncHttpClientMiddleware.GetSocketData data, Uri uri, int port,
                ConnectCallback callback) {
            middleware.tryHandshake(socket, data, uri, port, callback);
        }
    }
}
