/*
 * Shows a title taken from a string resource id and a body read as UTF-8 text from an asset file,
 * both named by extras of an intent. initData inflates the layout and renders the start intent,
 * and onNewIntent renders a later intent into the same views. showContent uses tv_text_title,
 * which TextActivity_ViewBinding assigns.
 */
package com.aldavex.magiccastle.activity.settings;

import support.util.StorageUtil;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.aldavex.magiccastle.R;
import com.aldavex.magiccastle.foundation.app.BaseActivity;

import app.AppContextHolder;

import java.io.InputStream;

/**
 * <pre>
 *  @file: TextActivity
 *  @describe:显示传入的标题和assets中的文本内容
 * </pre>
 */
public class TextActivity extends BaseActivity {
    public TextView tv_text_title;

    @Override
    public void initData(Bundle args) {
        setContentView(R.layout.face_dream_activity_text);
        showContent(getIntent());
    }

    public final void showContent(Intent intent) {
        if (intent.hasExtra("TITLE")) {
            // TITLE holds an int string resource id; with no TITLE extra the title view keeps its
            // current text.
            tv_text_title.setText(getString(intent.getIntExtra("TITLE", 0)));
        }
        if (intent.hasExtra("CONTENT")) {
            final String contentPath = intent.getStringExtra("CONTENT");
            TextView content = findViewById(R.id.mainWords);
            //读取assets的文件内容
            InputStream in = null;
            String result = null;
            try {
                //得到资源
                AssetManager am = AppContextHolder.getInstance().context.getAssets();
                // 通过管理器打开文件并读取
                in = am.open(contentPath);
                result = StorageUtil.readString(in, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                StorageUtil.closeQuietly(in);
            }
            // If opening or reading fails, result is still null and the body shows empty text.
            content.setText(result);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // The new intent is handed over directly, since getIntent() keeps returning the start
        // intent unless setIntent is called.
        showContent(intent);
        super.onNewIntent(intent);
    }

    public void setViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ic_toolbar_back_black_pressed:
                finish();
                break;
            default:
                break;
        }
    }
}
