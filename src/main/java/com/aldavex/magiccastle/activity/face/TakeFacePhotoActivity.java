/*
 * Capture screen for a face photo, using either a live camera preview driven by a
 * Camera1Controller or a single image picked from the gallery. The camera opens on a thread named
 * "camera", and only after permission is granted and while the controller's state is 0. onResume
 * repeats that check, and onPause sends message 2 to the controller's handler. A capture or a pick
 * sets imagePath and switches the buttons to confirm and cancel. Confirm launches the scanning
 * screen with "IMG" and "Face_Dream", and cancel switches back to camera mode. The static instance
 * lets the scanning screen call onClickCancel.
 */
package com.aldavex.magiccastle.activity.face;

import support.util.StorageUtil;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.aldavex.magiccastle.R;
import com.aldavex.magiccastle.foundation.app.BaseActivity;
import com.aldavex.magiccastle.foundation.widget.ProgressDialog;
import com.luck.picture.lib.PictureSelectorActivity;

import app.camera.Camera1Controller;
import app.camera.CameraController;
import app.camera.CameraThread;
import app.camera.PhotoListener;
import app.camera.SurfaceCallback;
import app.storage.StoragePaths;
import app.face2.PermissionHelper;
import app.activity.ActivityTracker;
import app.net.task.AsyncTask;
import app.net.task.TaskExecutor;
import media.picker.lib.core.PickerAnimations;
import media.picker.lib.core.PickerResults;
import media.picker.lib.core.config.SelectionConfig;
import media.picker.lib.core.model.MediaItem;
import app.util.SystemUtils;

import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.util.List;

/*** 拍摄照片页面*/
public class TakeFacePhotoActivity extends BaseActivity {

    /**
     * Written by the permission callback and read by onResume, so a denied permission keeps the
     * camera closed on every resume.
     */
    public boolean permissionGranted; //获取相机权限之后才打开相机


    public Camera1Controller cameraController;
    public View cancelButton, confirmButton, takePhotoButton, chooseImageButton, switchCameraButton;

    /**
     * Set in initData so that FaceScanningActivity can reset this screen through onClickCancel.
     */
    public static TakeFacePhotoActivity instance;

    /**
     * Null until a photo is taken or picked. After a capture it is a generated file path, and
     * after a pick it is the picked item's path.
     */
    public String imagePath;

    public ImageView photoView;

    public int faceType;
    public TextView tv_skin_analyzer;

    @Override
    public void initData(Bundle savedInstanceState) {
        instance = this;
        setContentView(R.layout.face_dream_activity_tack_face_photo);
        // A missing extra gives 0, and values outside 0 to 4 leave the label text unchanged.
        faceType = getIntent().getIntExtra("Face_Dream", 0);
        switch (faceType) {
            case 0:
                tv_skin_analyzer.setText(getString(R.string.skin_analyzer));
                break;
            case 1:
                tv_skin_analyzer.setText(getString(R.string.glamour_rating));
                break;
            case 2:
                tv_skin_analyzer.setText(getString(R.string.emotion_analyzer));
                break;
            case 3:
                tv_skin_analyzer.setText(getString(R.string.age_camera));
                break;
            case 4:
                tv_skin_analyzer.setText(getString(R.string.smile_grading));
                break;
        }

        setTitle("");
        cameraController = new Camera1Controller();
        cameraController.targetFrameRate = 25;
        cameraController.resolutionLevel = 3;
        SurfaceView surfaceView = findViewById(R.id.surfaceView);
        // Without a SurfaceView in the layout, the preview goes to the controller's
        // SurfaceTexture. That only happens if a camera is already open (state not 0), and errors
        // from setPreviewTexture are ignored.
        if (surfaceView == null) {
            // 没有 SurfaceView 时改用 SurfaceTexture 预览
            cameraController.surfaceView = null;
            Camera camera = cameraController.camera;
            if (camera != null && cameraController.state != 0) {
                try {
                    camera.setPreviewTexture(cameraController.surfaceTexture);
                } catch (Exception e) {
                }
            }
        } else {
            cameraController.surfaceView = surfaceView;
            // The callback passes surface lifecycle events to the controller.
            cameraController.surfaceView.getHolder().addCallback(new SurfaceCallback(cameraController));
        }
        cancelButton = findViewById(R.id.btnCancel);
        confirmButton = findViewById(R.id.btnConfirm);
        takePhotoButton = findViewById(R.id.btnTakePhoto);
        chooseImageButton = findViewById(R.id.btnChooseImage);
        switchCameraButton = findViewById(R.id.btnSwitchCamera);
        photoView = findViewById(R.id.photo);
        PermissionHelper.requestCameraPermission(new PermissionHelper.PermissionTarget() {
            @Override
            public void onResult(boolean granted) {
                permissionGranted = granted;
                // The camera thread starts only when state is 0, so a callback that arrives while
                // the camera is open does not start a second thread.
                if (permissionGranted) {
                    CameraController cameraController = TakeFacePhotoActivity.this.cameraController;
                    if (cameraController.state == 0) {
                        new Thread(new CameraThread(cameraController), "camera").start();
                    }
                }
            }
        });
    }

    public void onClickConfirm(final View view) {
        if (isFastClick(view)) return;
        Intent intent = new Intent();
        intent.putExtra("IMG", imagePath);
        intent.putExtra("Face_Dream", faceType);
        // putExtras copies every incoming extra after the two puts above, so an incoming "IMG" or
        // "Face_Dream" overwrites the values just set.
        intent.putExtras(getIntent());
        ActivityTracker.getInstance().launch(".activity.face.FaceScanning", intent, -1);
    }

    /**
     * This also serves as the reset that the scanning screen calls. imagePath is left as it is,
     * and the next capture or pick replaces it.
     */
    public void onClickCancel(final View view) {
        if (isFastClick(view)) return;
        cancelButton.setVisibility(View.GONE);
        confirmButton.setVisibility(View.GONE);
        photoView.setVisibility(View.GONE);
        chooseImageButton.setVisibility(View.VISIBLE);
        switchCameraButton.setVisibility(View.VISIBLE);
        takePhotoButton.setVisibility(View.VISIBLE);
    }

    public void onClickSwitchCamera(final View view) {
        if (isFastClick(view)) return;
        CameraController controller = cameraController;
        Handler handler = controller.handler;
        // With a handler, the switch goes to the camera thread as message 1. Otherwise only the
        // facing for the next open flips: front becomes back, and any other value becomes front.
        if (handler != null) {
            handler.sendEmptyMessage(1);
        } else if (controller.cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // 相机未打开时只切换要使用的摄像头
            controller.cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
        } else {
            controller.cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        }
    }

    /**
     * The progress dialog cannot be cancelled, and it stays up only while a capture is pending. If
     * the camera is closed (state 0) or a listener is already registered, it is dismissed at once
     * and no photo is taken.
     */
    public void onClickTakePhoto(final View view) {
        if (isFastClick(view)) return;
        final ProgressDialog progressDialog = new ProgressDialog();
        boolean pending = false;
        progressDialog.setCancelable(false);
        progressDialog.showWithDefaultTag();
        CameraController controller = cameraController;
        PhotoListener listener = new PhotoListener() {
            @Override
            public void onPhotoTaken(final Bitmap bitmap) {
                // The file name is the photo prefix plus the current time in milliseconds, with no
                // extension. For example, a time of 1000 gives the prefix followed by "1000".
                imagePath = StorageUtil.getPhotoPathPrefix() + System.currentTimeMillis();
                TaskExecutor.getInstance().executeInBackground(new AsyncTask<Void, Void>() {
                    @Override
                    public Void doInBackground(final Void parameter) {
                        if (bitmap != null) {
                            try (FileOutputStream output = new FileOutputStream(imagePath)) {
                                // The bitmap is saved as JPEG at quality 70. A write failure is
                                // only printed, and onPostExecute still shows the bitmap with
                                // imagePath set.
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 70, output);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        return null;
                    }

                    @Override
                    public void onPostExecute(final Void result) {
                        // The dialog is dismissed first, then the buttons switch to confirm and
                        // cancel mode, the mirror of onClickCancel.
                        progressDialog.dismissIfAttached();
                        cancelButton.setVisibility(View.VISIBLE);
                        confirmButton.setVisibility(View.VISIBLE);
                        getPhotoView(TakeFacePhotoActivity.this).setVisibility(View.VISIBLE);
                        chooseImageButton.setVisibility(View.GONE);
                        switchCameraButton.setVisibility(View.GONE);
                        takePhotoButton.setVisibility(View.GONE);
                        getPhotoView(TakeFacePhotoActivity.this).setImageBitmap(bitmap);
                    }
                });
            }
        };
        // 相机已打开且没有未完成的拍照时才登记回调
        if (controller.state != 0 && controller.listener == null) {
            controller.listener = listener;
            pending = true;
        }
        if (!pending) {
            progressDialog.dismissIfAttached();
        }
    }

    /**
     * The type value 1 becomes the picker's mimeType in openPictureSelector.
     */
    public void onClickChoosePhoto(final View view) {
        if (isFastClick(view)) return;
        openPictureSelector(1);
    }

    /**
     * 打开相册、拍照、录音、录像
     */
    public void openPictureSelector(final int type) {
        // fragmentReference is built from null, so get() returns null and the activity starts the
        // picker.
        WeakReference<Activity> activityReference = new WeakReference<>(this);
        WeakReference<Fragment> fragmentReference = new WeakReference<>(null);
        // The config asks for exactly one item (min and max 1), and onActivityResult relies on
        // that when it reads the selection.
        SelectionConfig config = SelectionConfig.getCleanInstance();
        config.mimeType = type;
        config.themeStyleId = R.style.picture_default_style;
        config.maxSelectNum = 1;
        config.minSelectNum = 1;
        config.imageSpanCount = 4;
        config.selectionMode = 1;
        config.enablePreview = true;
        config.enPreviewVideo = true;
        config.enablePreviewAudio = false;
        config.isCamera = true;
        config.zoomAnim = true;
        config.outputCameraPath = StoragePaths.IMAGE_CACHE_DIR;// 自定义拍照保存路径
        config.isCompress = true;// 是否压缩
        config.compressMode = 1;
        config.overrideWidth = 160;
        config.overrideHeight = 160;
        config.isGif = false;// 是否显示gif图片
        config.openClickSound = false;
        config.compressGrade = 4;
        config.compressMaxkB = 1048576;
        config.minimumCompressSize = 512000;
        config.videoSecond = 300000;
        // This is a second fast-click guard, separate from isFastClick in onClickChoosePhoto.
        if (!SystemUtils.isFastDoubleClick()) {
            Activity activity = activityReference.get();
            if (activity != null) {
                Intent intent = new Intent(activity, PictureSelectorActivity.class);
                Fragment fragment = fragmentReference.get();
                if (fragment != null) {
                    // Request code 188 is the value that onActivityResult matches.
                    fragment.startActivityForResult(intent, 188);
                } else {
                    activity.startActivityForResult(intent, 188);
                }
                activity.overridePendingTransition(PickerAnimations.enterAnim, 0);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    List<MediaItem> selectList = PickerResults.getSelectedMedia(data);
                    // With more than one item, each matching one overwrites imagePath and the
                    // photo, so the last one wins. The config limits the selection to one item.
                    for (int i = 0; i < selectList.size(); i++) {
                        MediaItem local = selectList.get(i);
                        final int mediaType = SystemUtils.getMediaType(local.getPictureType());
                        //原图path
                        switch (mediaType) {
                            case 1:
                                cancelButton.setVisibility(View.VISIBLE);
                                confirmButton.setVisibility(View.VISIBLE);
                                photoView.setVisibility(View.VISIBLE);
                                chooseImageButton.setVisibility(View.GONE);
                                switchCameraButton.setVisibility(View.GONE);
                                takePhotoButton.setVisibility(View.GONE);
                                imagePath = local.getPath();
                                photoView.setImageBitmap(BitmapFactory.decodeFile(local.getPath()));
                                break;
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Static accessor for the photo view, used by the capture callback.
     */
    public static ImageView getPhotoView(final TakeFacePhotoActivity instance) {
        return instance.photoView;
    }

    @Override
    public void onResume() {
        // This reopens the camera after a pause if permission was granted earlier and the
        // controller reports state 0.
        if (permissionGranted) {
            CameraController cameraController = this.cameraController;
            if (cameraController.state == 0) {
                new Thread(new CameraThread(cameraController), "camera").start();
            }
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        // The handler is non-null only while the camera thread has one. Without a handler, pausing
        // sends nothing.
        Handler handler = cameraController.handler;
        if (handler != null) {
            handler.sendEmptyMessage(2);
        }
        super.onPause();
    }


    /**
     * Only the back icon id is handled here, and it just finishes this screen.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_face_dream_take_face_photo_back_icon) {
            finish();
        }
    }
}
