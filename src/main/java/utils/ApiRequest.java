/*
 * Runs one GET per call on a new thread and reads the body as UTF-8 text. It then posts onResponse
 * or onError to the main looper, so listeners can touch views.
 */
package utils;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a URL on a worker thread and answers on the main thread.
 */
public final class ApiRequest {

    /**
     * Both methods are called on the main thread: onResponse with the body, or onError when
     * reading throws an IOException.
     */
    public interface ResponseListener {
        void onResponse(String response);

        void onError();
    }

    private ApiRequest() {}

    public static void get(final String url, final ResponseListener listener) {
        // Built on the main looper, so get can be called from any thread.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // HttpURLConnection throws an IOException for status 400 and above, so those
                    // responses reach onError.
                    final String body = read(url);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onResponse(body);
                        }
                    });
                } catch (IOException e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError();
                        }
                    });
                }
            }
        }).start();
    }

    private static String read(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // The bytes are collected first and decoded once, so a multibyte character split
            // between reads stays whole.
            return out.toString("UTF-8");
        } finally {
            // Runs after the stream closes, whether the read succeeded or threw.
            connection.disconnect();
        }
    }
}
