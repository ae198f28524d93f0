package app.net.progress;

import i.d0;

import java.util.concurrent.TimeUnit;

public class HttpClientManager {
    public d0 client;
    public static HttpClientManager instance;

    private HttpClientManager(d0 client) {
        this.client = client;
    }

    /**
     * Lazy singleton; the null test is not repeated inside the lock, so concurrent first calls may
     * each build a client.
     */
    public static HttpClientManager getInstance() {
        if (instance == null) {
            synchronized (HttpClientManager.class) {
                d0.b_2 builder = new d0.b_2();
                // Sets 30-second limits on the builder.
                builder.a(30, TimeUnit.SECONDS);
                builder.b(30, TimeUnit.SECONDS);
                builder.c(30, TimeUnit.SECONDS);
                instance = new HttpClientManager(builder.a());
                instance.client.b.a(10);
            }
        }
        return instance;
    }
}
