/*
 * yuvutil: the native half of com.aldavex.magiccastle.camera.YuvUtil.
 * Turns one camera preview frame (format 3 = NV21, 1 = YV12) into ARGB pixels, turned clockwise by
 * degree and, when mirror is set, flipped left to right, and writes them into the bitmap through
 * Bitmap.setPixels.
 */
#include <jni.h>
#include <stdlib.h>

static int clamp(int v) {
    return v < 0 ? 0 : (v > 255 ? 255 : v);
}

JNIEXPORT jboolean JNICALL Java_com_aldavex_magiccastle_camera_YuvUtil_YUVToBitmap(JNIEnv *env, jclass clazz,
        jbyteArray data, jint format, jint width, jint height, jobject bitmap, jint degree, jboolean mirror) {
    if (format != 1 && format != 3) {
        return JNI_FALSE;
    }
    /* YV12 rows are 16-byte aligned: Y plane, then V plane, then U plane */
    int yStride = format == 1 ? (width + 15) / 16 * 16 : width;
    int cStride = format == 1 ? (yStride / 2 + 15) / 16 * 16 : width;
    int vStart = yStride * height;
    int uStart = format == 1 ? vStart + cStride * (height / 2) : vStart + 1;
    int size = format == 1 ? uStart + cStride * (height / 2) : vStart + width * (height / 2);
    if ((*env)->GetArrayLength(env, data) < size) {
        return JNI_FALSE;
    }

    int turned = degree == 90 || degree == 270;
    int outWidth = turned ? height : width;
    int outHeight = turned ? width : height;
    jclass bitmapClass = (*env)->GetObjectClass(env, bitmap);
    jmethodID getWidth = (*env)->GetMethodID(env, bitmapClass, "getWidth", "()I");
    jmethodID getHeight = (*env)->GetMethodID(env, bitmapClass, "getHeight", "()I");
    jmethodID setPixels = (*env)->GetMethodID(env, bitmapClass, "setPixels", "([IIIIIII)V");
    if ((*env)->CallIntMethod(env, bitmap, getWidth) != outWidth
            || (*env)->CallIntMethod(env, bitmap, getHeight) != outHeight) {
        return JNI_FALSE;
    }

    jbyte *yuv = (*env)->GetByteArrayElements(env, data, NULL);
    jint *pixels = malloc(sizeof(jint) * outWidth * outHeight);
    for (int oy = 0; oy < outHeight; oy++) {
        for (int ox = 0; ox < outWidth; ox++) {
            int tx = mirror ? outWidth - 1 - ox : ox;
            int x, y;
            switch (degree) {
                case 90: x = oy; y = height - 1 - tx; break;
                case 180: x = width - 1 - tx; y = height - 1 - oy; break;
                case 270: x = width - 1 - oy; y = tx; break;
                default: x = tx; y = oy; break;
            }
            int Y = (unsigned char) yuv[y * yStride + x];
            int c = format == 1 ? (y / 2) * cStride + x / 2 : (y / 2) * width + (x / 2) * 2;
            int V = (unsigned char) yuv[vStart + c] - 128;
            int U = (unsigned char) yuv[uStart + c] - 128;
            int r = clamp(Y + (1436 * V >> 10));
            int g = clamp(Y - ((352 * U + 731 * V) >> 10));
            int b = clamp(Y + (1815 * U >> 10));
            pixels[oy * outWidth + ox] = (jint) (0xFF000000u | (unsigned) r << 16 | (unsigned) g << 8 | (unsigned) b);
        }
    }
    (*env)->ReleaseByteArrayElements(env, data, yuv, JNI_ABORT);

    jintArray array = (*env)->NewIntArray(env, outWidth * outHeight);
    (*env)->SetIntArrayRegion(env, array, 0, outWidth * outHeight, pixels);
    free(pixels);
    (*env)->CallVoidMethod(env, bitmap, setPixels, array, 0, outWidth, 0, 0, outWidth, outHeight);
    (*env)->DeleteLocalRef(env, array);
    return (*env)->ExceptionCheck(env) ? JNI_FALSE : JNI_TRUE;
}
