package app.net.fallback;

import android.text.TextUtils;

import app.net.progress.BaseRequest;

import com.aldavex.magiccastle.foundation.net.HttpErrorException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class HostFallbackRequest extends BaseRequest {

    /**
     * Candidate urls for one request; scheme is null when no mirror list applies, which makes send
     * use urls.get(0) and never touch hostIndexes.
     */
    public static final class HostConfig {
        public String scheme;
        public List<String> urls;

        public HostConfig(String scheme, List<String> urls) {
            this.scheme = scheme;
            this.urls = urls;
        }
    }

    public HostConfig hostConfig;
    /**
     * Count of fallback-worthy errors in the current run; compared with urls.size() so each url is
     * tried at most once per run.
     */
    public int failCount;

    public static JSONObject hostMap = new JSONObject();
    /**
     * Index of the current host per scheme, shared by every instance, so a switch made by one
     * request also steers later requests with that scheme.
     */
    public static Map<String, Integer> hostIndexes = new HashMap<>();

    public HostFallbackRequest() {
        super();
    }

    @Override
    public boolean onError(HttpErrorException error, Object data) {
        String code = error.getErrorCode();
        // A missing or non-numeric code stays 0, which falls into the plain error branch.
        int codeNumber = 0;

        if (!TextUtils.isEmpty(code)) {
            try {
                codeNumber = Integer.parseInt(code);
            } catch (Exception ignored) {
            }
        }

        if (403 == codeNumber
                || 404 == codeNumber
                || -105 == codeNumber
                || -104 == codeNumber) {

            // Example with three urls: the first matching error makes failCount 1 and moves to the
            // next url, the second makes it 2, and the third reaches 3 and takes the normal error
            // path with no retry.
            failCount++;
            if (failCount >= hostConfig.urls.size()) {
                super.onError(error, data);
                return false;
            }

            // Unboxing throws if there is no entry for scheme, which happens when scheme is null
            // (no mirror list); the size check above returns first when there is just one url.
            Integer hostIndex = hostIndexes.get(hostConfig.scheme);
            // Wraps around, so with three urls and a stored index of 2 the next host is index 0.
            hostIndex += 1;
            if (hostIndex >= hostConfig.urls.size()) {
                hostIndex = 0;
            }

            synchronized (HostFallbackRequest.class) {
                hostIndexes.put(hostConfig.scheme, hostIndex);
            }

            // Resetting url from the list also drops any query string a GET build appended, before
            // buildRequest runs again.
            url = hostConfig.urls.get(hostIndex);
            return true;
        } else {
            super.onError(error, data);
            return false;
        }
    }

    @Override
    public boolean send() {
        // hostConfig is built only on the first send, so later sends of the same instance reuse
        // its url list.
        if (null == hostConfig) {
            List<String> urls = new ArrayList<>();
            String url = this.url;
            if (TextUtils.isEmpty(url)) {
                hostConfig = new HostConfig(null, urls);
            } else {
                if (null == hostMap || hostMap.length() == 0) {
                    hostConfig = new HostConfig(null, Collections.singletonList(url));
                } else {
                    int index = url.indexOf("://");
                    String scheme, rest;
                    if (index < 0) {
                        // relative url: put it under the "msvr://" scheme
                        if (!url.startsWith("//")) {
                            if (url.startsWith("/")) {
                                url = "/" + url;
                            } else {
                                url = "//" + url;
                            }
                        }
                        url = "msvr:" + url;
                        index = url.indexOf("://");
                    }
                    scheme = url.substring(0, index) + "://";
                    rest = url.substring(index + 3);
                    if (rest.startsWith("/")) {
                        rest = rest.substring(1);
                    }

                    JSONArray domains = hostMap.optJSONArray(scheme);
                    if (null == domains || domains.length() == 0) {
                        hostConfig = new HostConfig(scheme, Collections.singletonList(url));
                    } else {
                        // Each non-empty domain gets a trailing slash and rest appended, so domain
                        // "d1" and rest "api/x" give "d1/api/x"; if every domain is empty the list
                        // stays empty.
                        for (int i = 0; i < domains.length(); i++) {
                            String domain = domains.optString(i);
                            if (!TextUtils.isEmpty(domain)) {
                                if (!domain.endsWith("/")) {
                                    domain += "/";
                                }
                                urls.add(domain + rest);
                            }
                        }

                        hostConfig = new HostConfig(scheme, urls);
                    }
                }
            }
        }

        if (TextUtils.isEmpty(hostConfig.scheme)) {
            url = hostConfig.urls.get(0);
        } else {
            // Double-checked creation so concurrent first sends for a new scheme agree on index 0.
            Integer hostIndex = hostIndexes.get(hostConfig.scheme);
            if (null == hostIndex) {
                synchronized (HostFallbackRequest.class) {
                    hostIndex = hostIndexes.get(hostConfig.scheme);
                    if (null == hostIndex) {
                        hostIndex = 0;
                        hostIndexes.put(hostConfig.scheme, hostIndex);
                    }
                }
            }

            // The shared index may have been set from a longer list for the same scheme, so an
            // index past this list's end falls back to the first url.
            if (hostIndex < hostConfig.urls.size()) {
                url = hostConfig.urls.get(hostIndex);
            } else {
                url = hostConfig.urls.get(0);
            }
        }
        // BaseRequest.send flushes the params; the url chosen above is what RequestTask.execute
        // then uses.
        super.send();
        return true;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // failCount restarts at zero so the next execute of this instance gets a full round of
        // hosts.
        failCount = 0;
    }

    /**
     * Holder that creates a fresh HostFallbackRequest in its constructor and exposes it through
     * the request field.
     */
    public static class HostFallbackFactory extends RequestHolder<HostFallbackRequest> {

        public HostFallbackFactory() {
            super();
            request = new HostFallbackRequest();
        }
    }
}
