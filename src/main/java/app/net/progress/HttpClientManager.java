/*
 * Provides one OkHttpClient shared by every RequestTask, which takes it in its constructor, with
 * 30-second connect, read and write timeouts.
 */
package app.net.progress;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

public class HttpClientManager {
    public OkHttpClient client;
    public static HttpClientManager instance;

    private HttpClientManager(OkHttpClient client) {
        this.client = client;
    }

    /**
     * Lazy singleton, built once under the class lock.
     */
    public static synchronized HttpClientManager getInstance() {
        if (instance == null) {
            synchronized (HttpClientManager.class) {
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.connectTimeout(30, TimeUnit.SECONDS);
                builder.readTimeout(30, TimeUnit.SECONDS);
                builder.writeTimeout(30, TimeUnit.SECONDS);
                instance = new HttpClientManager(builder.build());
                // Caps concurrent calls across all tasks at 10; further enqueued calls wait in the
                // dispatcher queue.
                instance.client.dispatcher().setMaxRequests(10);
            }
        }
        return instance;
    }
}
