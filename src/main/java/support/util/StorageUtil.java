package support.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.net.Uri;
import android.util.Base64;

import app.AppContextHolder;
import app.net.task.ChainedFuture;
import app.net.task.ForceQueueHandler;
import app.net.task.RejectingQueue;
import app.storage.StoragePaths;

import io.branch.referral.util.BRANCH_STANDARD_EVENT;
import io.branch.referral.util.BranchEvent;
import io.branch.referral.util.CurrencyType;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.PublicKey;
import java.security.Signature;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Files, streams, picked-image hand-over and the shared thread pools.
 */
public class StorageUtil {

    /**
     * The picked image's path, the future waiting for the re-encoded copy, and the copy's path.
     */
    public static String selectedPath;
    public static ChainedFuture<String> pendingFuture;
    public static String pendingValue;

    /**
     * JPEG quality of the re-encoded copy, from 0 to 1.
     */
    public static float jpegQuality = 0.9F;

    /**
     * A pool that grows to max threads before it queues: the queue refuses every offer, and the
     * refused tasks are queued by the handler once all threads are busy.
     */
    public static ThreadPoolExecutor unifiedPool(int core, int max, long keepAlive, TimeUnit unit) {
        // Threads above core end after keepAlive idle time, measured in unit.
        return new ThreadPoolExecutor(core, max, keepAlive, unit, new RejectingQueue<Runnable>(),
                new ForceQueueHandler("unifiedPool"));
    }

    /**
     * The _data column of the first row that uri and selection give, or null.
     */
    public static String getDataColumn(Uri uri, String selection) {
        Cursor cursor = null;
        try {
            // A null cursor, an empty result or a thrown exception all lead to the null below.
            cursor = AppContextHolder.getInstance().context.getContentResolver()
                    .query(uri, new String[] {"_data"}, selection, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws when the result has no _data column; that is caught
                // and gives null.
                return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on every path, the return above included.
            closeQuietly(cursor);
        }
        return null;
    }

    /**
     * The app's data folder, ending with a slash.
     */
    public static String getDataDir() {
        // getFilesDir() is "<dir>/files", so this gives "<dir>/".
        return AppContextHolder.getInstance().context.getFilesDir().getParent() + "/";
    }

    public static void mkdirs(String dir) {
        new File(dir).mkdirs();
    }

    /**
     * Where taken photos go; a photo's name is this prefix plus a time stamp.
     */
    public static String getPhotoPathPrefix() {
        // Runs on every call; an existing folder is left as it is.
        mkdirs(StoragePaths.IMAGE_CACHE_DIR);
        return StoragePaths.IMAGE_CACHE_DIR + "IMG_";
    }

    /**
     * Copies the asset to dest; false when it cannot be read or written.
     */
    public static boolean copyAsset(String asset, String dest) {
        AssetManager assets = AppContextHolder.getInstance().context.getAssets();
        InputStream in = null;
        OutputStream out = null;
        try {
            in = assets.open(asset);
            out = new FileOutputStream(dest);
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // Both streams are closed even when opening or writing failed midway, which can leave
            // a partial file at dest.
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    /**
     * Reads in to its end and leaves closing it to the caller; an unknown charset name throws.
     */
    public static String readString(InputStream in, String charset) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int count;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
        return out.toString(charset);
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                // A failing close is ignored, so this never throws.
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * True when url names its scheme, as in "file:///sdcard/a.png" or "https://host/a.png".
     */
    public static boolean isAbsoluteUrl(String url) {
        // A path with no scheme, such as "/sdcard/a.png", gives false.
        return url != null && Uri.parse(url).isAbsolute();
    }

    public static int parseIntOrDefault(String text, int defaultValue) {
        try {
            // null, "", " 12" and values beyond int range, such as "2147483648", all give
            // defaultValue.
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * True when signature is the SHA1withRSA signature of signedData under publicKey; any failure,
     * a null key among them, gives false.
     */
    public static boolean verifyPurchase(PublicKey publicKey, String signedData, String signature) {
        try {
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(publicKey);
            // Uses the platform default charset; the signature must cover exactly these bytes.
            verifier.update(signedData.getBytes());
            // Malformed Base64 throws IllegalArgumentException, which is caught and gives false.
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The number in a formatted price such as "$1,299.99" or "4,99 €": a last separator with at
     * most two digits after it is the decimal point.
     */
    public static double parsePrice(String price) {
        // "$1,299.99" leaves "1,299.99"; a price with no digits leaves "", which makes parseDouble
        // throw.
        String digits = price.replaceAll("[^0-9.,]", "");
        int point = Math.max(digits.lastIndexOf('.'), digits.lastIndexOf(','));
        // "1,299.99": the point is at 5 of 8, 3 chars from the end, so 1299.99. "1.299": the point
        // is at 1 of 5, so 1299.
        if (point >= 0 && digits.length() - point <= 3) {
            // "12," gives "12." and so 12.0.
            return Double.parseDouble(digits.substring(0, point).replaceAll("[.,]", "") + "." + digits.substring(point + 1));
        }
        return Double.parseDouble(digits.replaceAll("[.,]", ""));
    }

    /**
     * Reports a purchase's revenue to Branch.
     */
    public static void logRevenue(Context context, double revenue, String sku, CurrencyType currency) {
        new BranchEvent(BRANCH_STANDARD_EVENT.PURCHASE).setRevenue(revenue).setCurrency(currency)
                .addCustomDataProperty("sku", sku).logEvent(context);
    }
}
