/*
 * Receives activity results for two pending requests. For request 100 it turns the returned URI
 * into a file path, stores it in StorageUtil.selectedPath and runs BitmapSaver in the background.
 * For request 101 it completes StorageUtil.pendingFuture with StorageUtil.pendingValue. A cancel
 * or missing data cancels the pending future and clears it, and the base class sees every result
 * afterwards.
 */
package com.aldavex.magiccastle.app;

import support.util.StorageUtil;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.aldavex.magiccastle.foundation.app.BaseActivity;

import app.face2.BitmapSaver;
import app.net.task.TaskExecutor;

public class AppActivity extends BaseActivity
{

	@Override
	public void initData(Bundle savedInstanceState)
	{

	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		String selectedImagePath = null;
		Uri selectedImageUri;
		switch (requestCode)
		{
			// An image was picked; resolve its file path and hand it on
			case 100:
				if (resultCode == Activity.RESULT_OK)
				{
					if (data != null)
					{
						selectedImageUri = data.getData();
						if (DocumentsContract.isDocumentUri(AppApplication.instance, selectedImageUri))
						{
							String wholeID = DocumentsContract.getDocumentId(selectedImageUri);
							if ("com.android.providers.media.documents".equals(selectedImageUri.getAuthority()))
							{
								// Media document IDs have a type before the colon and the row ID
								// after it, so "image:42" becomes the selection "_id=42" against
								// external images.
								String id = wholeID.split(":")[1];

								String sel = MediaStore.Images.Media._ID + "=" + id;
								selectedImagePath = StorageUtil.getDataColumn(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, sel);
							} else if ("com.android.providers.downloads.documents".equals(selectedImageUri.getAuthority()))
							{
								// Older download document IDs are row numbers. Newer ones are "raw:" and the
								// file's path, or another form looked up through the document URI itself.
								Uri contentUri = TextUtils.isDigitsOnly(wholeID) ? ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(wholeID)) : selectedImageUri;
								selectedImagePath = wholeID.startsWith("raw:") ? wholeID.substring(4) : StorageUtil.getDataColumn(contentUri, null);
							}
						} else if ("content".equalsIgnoreCase(selectedImageUri.getScheme()))
						{
							selectedImagePath = StorageUtil.getDataColumn(selectedImageUri, null);
						} else if ("file".equalsIgnoreCase(selectedImageUri.getScheme()))
						{
							selectedImagePath = selectedImageUri.getPath();
						}

						// The path stays null when no branch matches, such as a document from
						// another provider, and BitmapSaver still runs.
						StorageUtil.selectedPath = selectedImagePath;
						TaskExecutor.getInstance().executeInBackground(new BitmapSaver());
					} else
					{
						// Missing data, even with RESULT_OK, counts as a cancel, so the waiting
						// request is cancelled and dropped.
						if (StorageUtil.pendingFuture != null) StorageUtil.pendingFuture.cancelTask();
						StorageUtil.pendingFuture = null;
					}
				} else
				{
					if (StorageUtil.pendingFuture != null) StorageUtil.pendingFuture.cancelTask();
					StorageUtil.pendingFuture = null;
				}

				break;

			// Completes or cancels the pending request with the stored value
			case 101:
				if (resultCode != Activity.RESULT_OK)
				{
					if (StorageUtil.pendingFuture != null) StorageUtil.pendingFuture.cancelTask();
					StorageUtil.pendingFuture = null;
				} else
				{
					if (StorageUtil.pendingFuture != null)
					{
						// Clearing the field after setResult means a second result for 101 finds
						// nothing pending and does nothing.
						StorageUtil.pendingFuture.setResult(StorageUtil.pendingValue);
						StorageUtil.pendingFuture = null;
					}
				}

				break;
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

}
