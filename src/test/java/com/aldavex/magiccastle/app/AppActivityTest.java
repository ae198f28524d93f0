/*
 * Tests how AppActivity turns picker results into a saved file. Each test starts with a shared
 * pending future and target path set in StorageUtil's statics. deliver answers a real request with
 * a chosen result code and URI, and awaitDone waits until the future is done and the pending slot
 * is cleared. Request 100 copies the picked image, whether given as a file URI, a media document
 * or a downloads document, to the target as JPEG; an unreadable source or a refusal cancels, while
 * an unwritable target fails. Request 101 completes with the pending value alone.
 */
package com.aldavex.magiccastle.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import app.net.task.ChainedFuture;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;

import support.util.StorageUtil;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppActivityTest {

    /**
     * Shared with AppActivity through StorageUtil.pendingFuture; each test waits on it to learn
     * how the pick ended.
     */
    final ChainedFuture<String> future = new ChainedFuture<>();
    File picked;
    File saved;
    AppActivity activity;

    @Before
    public void pickerIsOpen() throws Exception {
        // The picked image is a 40x30 red PNG in the cache; saved is the path the activity is told
        // to write to.
        picked = new File(AppApplication.instance.getCacheDir(), "picked.png");
        saved = new File(AppApplication.instance.getCacheDir(), "saved.jpg");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The pending future and target path are set before the activity is built, as an
        // outstanding pick request would have left them.
        StorageUtil.pendingFuture = future;
        StorageUtil.pendingValue = saved.getPath();
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    void deliver(int requestCode, int resultCode, Uri picked) {
        // Starting a real request first gives Robolectric a started intent to answer, so
        // receiveResult reaches onActivityResult with this request code.
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT), requestCode);
        // A null URI sends no data intent, as a refused pick does.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), resultCode,
                picked == null ? null : new Intent().setData(picked));
    }

    void awaitDone() throws Exception {
        awaitDone(future);
    }

    void awaitDone(ChainedFuture<String> future) throws Exception {
        // Up to 500 sleeps of 20 ms, about ten seconds. The main looper is never idled here, so
        // completion must not depend on main-thread posts. Both the done flag and the cleared
        // pendingFuture are awaited, since the activity must release the request after finishing
        // it.
        for (int i = 0; i < 500 && (!future.done || StorageUtil.pendingFuture != null); i++) {
            Thread.sleep(20);
        }
        assertTrue(future.done);
        assertNull(StorageUtil.pendingFuture);
    }

    @Test
    public void pickedFileIsSavedAsJpeg() throws Exception {
        deliver(100, Activity.RESULT_OK, Uri.fromFile(picked));
        awaitDone();
        assertEquals(saved.getPath(), future.result);
        byte[] head = new byte[2];
        try (FileInputStream in = new FileInputStream(saved)) {
            in.read(head);
        }
        // 0xFF then 0xD8 is the JPEG start marker, so the PNG was re-encoded; a decoded width of
        // 40 shows it kept its width.
        assertEquals((byte) 0xFF, head[0]);
        assertEquals((byte) 0xD8, head[1]);
        assertEquals(40, BitmapFactory.decodeFile(saved.getPath()).getWidth());
    }

    /** Registers a documents provider whose rows hold the picked file's path where matches() says. */
    abstract class PickedFileProvider extends ContentProvider {
        abstract boolean matches(Uri uri, String selection);

        PickedFileProvider register(String authority, String documentsAuthority) {
            // Makes this provider answer content queries for authority.
            ShadowContentResolver.registerProviderInternal(authority, this);
            ResolveInfo documents = new ResolveInfo();
            documents.providerInfo = new ProviderInfo();
            documents.providerInfo.authority = documentsAuthority;
            // DocumentsContract.isDocumentUri looks up a provider for this intent with the URI's
            // authority, so this entry makes URIs of documentsAuthority count as documents.
            shadowOf(AppApplication.instance.getPackageManager())
                    .addResolveInfoForIntent(new Intent(DocumentsContract.PROVIDER_INTERFACE), documents);
            return this;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // A one-column "_data" cursor holds one row with the picked path when matches is true
            // and is empty otherwise, so a query the test does not expect finds nothing.
            MatrixCursor cursor = new MatrixCursor(new String[] {"_data"});
            if (matches(uri, selection)) {
                cursor.addRow(new Object[] {picked.getPath()});
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void mediaDocumentIsLookedUpByItsNumber() throws Exception {
        new PickedFileProvider() {
            boolean matches(Uri uri, String selection) {
                // The document id "image%3A42" decodes to "image:42"; the activity must query the
                // media store with the literal selection "_id=42", not with selection arguments.
                return (MediaStore.Images.Media._ID + "=42").equals(selection);
            }
        }.register(MediaStore.AUTHORITY, "com.android.providers.media.documents");
        deliver(100, Activity.RESULT_OK, Uri.parse("content://com.android.providers.media.documents/document/image%3A42"));
        awaitDone();
        // A non-empty output shows the path from the media store row was read.
        assertTrue(saved.length() > 0);
    }

    @Test
    public void downloadDocumentWithAPathOrAnotherIdIsRead() throws Exception {
        String authority = "com.android.providers.downloads.documents";
        // A second downloads document whose id holds no path, so only the provider knows its file.
        Uri other = Uri.parse("content://" + authority + "/document/msf%3A7");
        new PickedFileProvider() {
            boolean matches(Uri uri, String selection) {
                // Only that URI gets a row, so the first pick cannot be answered by this provider.
                return uri.equals(other);
            }
        }.register(authority, authority);
        // The id "raw:" plus the file's path is encoded into the URI; with no row from the
        // provider, the save can succeed only by reading that path directly.
        deliver(100, Activity.RESULT_OK, Uri.parse("content://" + authority + "/document/" + Uri.encode("raw:" + picked.getPath())));
        awaitDone();
        assertEquals(saved.getPath(), future.result);

        // Deleting the output first makes the length check below prove the second pick wrote it
        // again.
        saved.delete();
        // The first pick cleared pendingFuture, so a fresh future must be set before the next
        // result.
        ChainedFuture<String> second = StorageUtil.pendingFuture = new ChainedFuture<>();
        deliver(100, Activity.RESULT_OK, other);
        awaitDone(second);
        assertEquals(saved.getPath(), second.result);
        assertTrue(saved.length() > 0);
    }

    @Test
    public void unreadableOrRefusedPickCancels() throws Exception {
        deliver(100, Activity.RESULT_OK, Uri.fromFile(new File(picked.getParent(), "missing.png")));
        awaitDone();
        // A source that cannot be read cancels the future rather than failing it.
        assertTrue(future.isCancelled());

        StorageUtil.pendingFuture = new ChainedFuture<>();
        ChainedFuture<String> refused = StorageUtil.pendingFuture;
        deliver(100, Activity.RESULT_CANCELED, null);
        // A refused pick cancels at once, with nothing to wait for.
        assertTrue(refused.isCancelled());
        // a refusal with no request pending, as after the process was recreated
        deliver(100, Activity.RESULT_CANCELED, null);
    }

    @Test
    public void unwritableSaveFailsThePick() throws Exception {
        // The target's folder does not exist, so writing fails, and that ends in failure rather
        // than cancellation.
        StorageUtil.pendingValue = new File(saved.getParent(), "missing/saved.jpg").getPath();
        deliver(100, Activity.RESULT_OK, Uri.fromFile(picked));
        awaitDone();
        assertTrue(future.isFailed());
    }

    @Test
    public void result101CompletesWithThePendingValue() {
        // Request 101 with success completes at once with pendingValue, needing no data intent and
        // no waiting.
        deliver(101, Activity.RESULT_OK, null);
        assertEquals(saved.getPath(), future.result);
        assertNull(StorageUtil.pendingFuture);

        ChainedFuture<String> refused = StorageUtil.pendingFuture = new ChainedFuture<>();
        deliver(101, Activity.RESULT_CANCELED, null);
        assertTrue(refused.isCancelled());
        // Again with nothing pending, which must not throw.
        deliver(101, Activity.RESULT_CANCELED, null);
    }
}
