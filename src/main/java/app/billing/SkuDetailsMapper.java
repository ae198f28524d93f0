/*
 * Turns the returned SkuDetails list into a SKU-id map in doInBackground and completes the
 * listener's future with it in onPostExecute. If two entries share an id, the later one wins, and
 * an empty list gives an empty map.
 */
package app.billing;

import app.net.task.AsyncTask;

import com.android.billingclient.api.SkuDetails;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SkuDetailsMapper extends
        AsyncTask<Void, Map<String, SkuDetails>> {
    public final SkuDetailsListener outer;
    public final List skuDetailsList;

    public SkuDetailsMapper(SkuDetailsListener task, List skuDetailsList) {
        this.outer = task;
        this.skuDetailsList = skuDetailsList;
    }

    @Override
    public Map<String, SkuDetails> doInBackground(Void params) {
        Map<String, SkuDetails> skuMap = new HashMap();
        for (SkuDetails detail : (List<SkuDetails>) skuDetailsList) {
            skuMap.put(detail.getSku(), detail);
        }
        return skuMap;
    }

    @Override
    public void onPostExecute(Map<String, SkuDetails> data) {
        outer.future.setResult(data);
    }
}
