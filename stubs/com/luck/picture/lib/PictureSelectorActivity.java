/*
 * Only image files lying directly in the public Pictures folder are listed, typed by file name,
 * and one tap returns that single item at once; the real PictureSelector reads the media store and
 * shows a thumbnail grid with its own selection controls.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;

import media.picker.lib.core.PickerResults;
import media.picker.lib.core.config.SelectionConfig;
import media.picker.lib.core.model.MediaItem;

/**
 * Stand-in for the PictureSelector 2 gallery picker screen: lists the images in the device's
 * pictures folder by name and returns the one tapped as the result (PickerResults reads it).
 */
public class PictureSelectorActivity extends Activity {

    public final ArrayList<MediaItem> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(SelectionConfig.instance.themeStyleId);
        super.onCreate(savedInstanceState);
        ArrayList<String> names = new ArrayList<>();
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        for (File file : files == null ? new File[0] : files) {
            String type = URLConnection.guessContentTypeFromName(file.getName());
            if (type != null && type.startsWith("image/")) {
                items.add(new MediaItem(file.getAbsolutePath(), type));
                names.add(file.getName());
            }
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ArrayList<MediaItem> selected = new ArrayList<>();
                selected.add(items.get(position));
                setResult(RESULT_OK, new Intent().putExtra(PickerResults.EXTRA_SELECTED, selected));
                finish();
            }
        });
        setContentView(list);
    }
}
