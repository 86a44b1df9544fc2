/*
 * Keeps one process-wide Camera in static fields and wraps opening, configuring, previewing, flash
 * control and release around it. An openCamera overload must run before the other calls do
 * anything; most other methods do nothing or return null or -1 when no camera is open.
 * releaseCamera must run before opening again, otherwise openCamera throws. Preview and picture
 * sizes are chosen by width from the supported lists, the preview fps is matched against fixed
 * ranges, and the display orientation comes from the screen rotation and the sensor's mounting
 * angle.
 */
package tw.org.galranix.util;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import tw.org.galranix.common.CCommon;

public class CameraUtils {
    public static final int DESIRED_PREVIEW_FPS = 30;
    public static final int FLASH_MODE_OFF = 0;
    public static final int FLASH_MODE_ON = 1;
    public static final int FLASH_MODE_AUTO = 2;
    public static final int DEFAULT_WIDTH = 1920;
    public static final int DEFAULT_HEIGHT = 1920;
    /**
     * Used by calculateCameraPreviewOrientation to look up CameraInfo, and by switchCamera to skip
     * a reopen of the same camera.
     */
    private static int mCameraID;
    /**
     * Written only by calculateCameraPreviewOrientation; openCamera(int, int) applies whatever
     * value is stored, 0 if it was never computed.
     */
    private static int mOrientation;
    /**
     * In thousandths of a frame per second, e.g. 30000 for 30 fps.
     */
    private static int mCameraPreviewFps;
    private static Camera mCamera;

    /**
     * Opens the first back-facing camera. If none is found it falls back to Camera.open(), and it
     * throws if that also yields null. It then applies fps, focus, rotation, preview size, picture
     * size and display orientation.
     */
    public static void openCamera(Activity activity, int desiredPreviewFps) {
        if (mCamera != null) {
            throw new RuntimeException("camera already initialized!");
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        int numCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numCameras; i++) {
            Camera.getCameraInfo(i, info);
            //鎖定使用後置鏡頭
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                mCamera = Camera.open(i);
                mCameraID = info.facing;
                break;
            }
        }
        if (mCamera == null) {
            mCamera = Camera.open();
            mCameraID = Camera.CameraInfo.CAMERA_FACING_BACK;
        }
        if (mCamera == null) {
            throw new RuntimeException("Unable to open camera");
        }
        Camera.Parameters parms = mCamera.getParameters();
        // Preview fps ranges are in thousandths, so the default 30 becomes 30000.
        mCameraPreviewFps = chooseFixedPreviewFps(parms, desiredPreviewFps * 1000);
        parms.setRecordingHint(true);   //開啟錄製hint
        try {
            if (parms.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parms.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);            //主動追焦攝影
            }
            // Focus setup failures are only printed; opening carries on without continuous focus.
            mCamera.cancelAutoFocus();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Also stores the result in mOrientation, which the display-orientation call at the end
        // uses, so saved pictures and the preview rotate by the same angle.
        int orientation = calculateCameraPreviewOrientation(activity);
        parms.setRotation(orientation);         //設定拍出的圖片方向，與開啟相機的向度一致

        // Must come before the size calls, because they re-read parameters from the camera;
        // without this the fps, focus and rotation edits in parms would be lost.
        mCamera.setParameters(parms);

        setPreviewSize(mCamera, DEFAULT_WIDTH, DEFAULT_HEIGHT);
        setPictureSize(mCamera, DEFAULT_WIDTH, DEFAULT_HEIGHT);
        mCamera.setDisplayOrientation(mOrientation);
    }


    public static void setPreviewCallback(final Camera.PreviewCallback pCallback) {
        if (mCamera != null) {
            mCamera.setOneShotPreviewCallback(pCallback);
        }
    }

    public static void autoFocusCallback(final Camera.AutoFocusCallback pCallback) {
        if (mCamera != null) {
            mCamera.autoFocus(pCallback);
        }
    }

    /**
     * Opens a camera by index without focus or picture-rotation setup, and reuses the last
     * computed mOrientation for the display.
     */
    public static void openCamera(int cameraID, int desiredPreviewFps) {
        if (mCamera != null) {
            throw new RuntimeException("camera already initialized!");
        }
        mCamera = Camera.open(cameraID);
        if (mCamera == null) {
            throw new RuntimeException("Unable to open camera");
        }

        mCameraID = cameraID;

        Camera.Parameters parms = mCamera.getParameters();
        mCameraPreviewFps = chooseFixedPreviewFps(parms, desiredPreviewFps * 1000);
        // Give the camera a hint that we're recording video.
        parms.setRecordingHint(true);
        mCamera.setParameters(parms);
        setPreviewSize(mCamera, DEFAULT_WIDTH, DEFAULT_HEIGHT);
        setPictureSize(mCamera, DEFAULT_WIDTH, DEFAULT_HEIGHT);
        mCamera.setDisplayOrientation(mOrientation);
    }

    /**
     * Throws IllegalStateException when no camera is open; an IOException from attaching the
     * surface is printed and the preview is not started.
     */
    public static void startPreviewDisplay(SurfaceHolder holder) {
        long start = System.currentTimeMillis();
        if (mCamera == null) {
            throw new IllegalStateException("Camera must be set when start preview");
        }
        try {
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
            CCommon.getMethodTime("startPreviewDisplay", start);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 切換攝影機
     *
     * @param cameraId 0:後鏡頭1:前鏡頭
     * @param holder   SurfaceHolder
     */
    public static void switchCamera(int cameraId, SurfaceHolder holder) {
        // Asking for the current camera returns at once without reopening. Otherwise the old
        // camera is released, with errors only printed, then the new one is opened and previewed
        // on the holder.
        if (mCameraID == cameraId) {
            return;
        }
        mCameraID = cameraId;
        try {
            releaseCamera();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        openCamera(cameraId, DESIRED_PREVIEW_FPS);
        startPreviewDisplay(holder);
    }


    /**
     * 取得FlashMode
     *
     * @return //off:0，on:1，auto:2
     */
    public static int getFlashMode() {
        // Returns -1 when no camera is open, when the camera reports no flash mode, or for any
        // mode other than off, on or auto, such as torch.
        if (mCamera != null) {
            String flash = mCamera.getParameters().getFlashMode();
            if (flash == null) {
                return -1;
            }
            if (flash.equals(Camera.Parameters.FLASH_MODE_OFF)) {
                LogUtils.debug("TAG_Process", "getFlashMode FLASH_MODE_OFF");
                return FLASH_MODE_OFF;
            } else if (flash.equals(Camera.Parameters.FLASH_MODE_ON)) {
                LogUtils.debug("TAG_Process", "getFlashMode FLASH_MODE_ON");
                return FLASH_MODE_ON;
            } else if (flash.equals(Camera.Parameters.FLASH_MODE_AUTO)) {
                LogUtils.debug("TAG_Process", "getFlashMode FLASH_MODE_AUTO");
                return FLASH_MODE_AUTO;
            }
        }
        LogUtils.debug("TAG_Process", "getFlashMode Error");
        return -1;
    }


    /**
     * 切換flash狀態
     *
     * @return 切換後的模式，off:0，on:1，auto:2，失敗:-1
     */
    public static int switchFlashMode() {
        // Cycles off to on to auto to off and returns the new mode. Any other current mode, such
        // as the torch set by setFlashMode(float), returns -1 and leaves the flash unchanged.
        if (mCamera != null) {
            Camera.Parameters parms = mCamera.getParameters();
            String flash = mCamera.getParameters().getFlashMode();
            if (flash == null) {
                return -1;
            }
            if (flash.equals(Camera.Parameters.FLASH_MODE_OFF)) {
                parms.setFlashMode(Camera.Parameters.FLASH_MODE_ON);        //關燈->開燈
                mCamera.setParameters(parms);
                LogUtils.debug("TAG_Process", "FLASH_MODE_ON");
                return FLASH_MODE_ON;
            } else if (flash.equals(Camera.Parameters.FLASH_MODE_ON)) {
                parms.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);      //開燈->自動
                mCamera.setParameters(parms);
                LogUtils.debug("TAG_Process", "FLASH_MODE_AUTO");
                return FLASH_MODE_AUTO;
            } else if (flash.equals(Camera.Parameters.FLASH_MODE_AUTO)) {
                parms.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);       //自動->關燈
                mCamera.setParameters(parms);
                LogUtils.debug("TAG_Process", "FLASH_MODE_OFF");
                return FLASH_MODE_OFF;
            }
        }
        LogUtils.debug("TAG_Process", "Error");
        return -1;
    }

    /**
     * Nulling the field is what allows openCamera to be called again.
     */
    public static void releaseCamera() throws Exception {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }


    public static void startPreview() {
        if (mCamera != null) {
            mCamera.startPreview();
        }
    }

    public static void stopPreview() {
        if (mCamera != null) {
            mCamera.stopPreview();
        }
    }

    public static void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpg) {
        if (mCamera != null) {
            mCamera.takePicture(shutter, raw, jpg);
        }
    }


    /**
     * Attempts to find a preview size that matches the provided width and height.
     */
    public static void setPreviewSize(Camera camera, int width, int height) {
        // Height is passed on but ignored by calculatePerfectSize. The supported list is sorted in
        // place.
        Camera.Parameters parms = camera.getParameters();
        List<Camera.Size> camSizes = parms.getSupportedPreviewSizes();
        Camera.Size optimalSize = calculatePerfectSize(camSizes, width, height);
        parms.setPreviewSize(optimalSize.width, optimalSize.height);
        camera.setParameters(parms);
    }

    public static Camera.Size getPreviewSize() {
        if (mCamera != null) {
            Camera.Parameters parms = mCamera.getParameters();
            return parms.getPreviewSize();
        }
        return null;
    }

    public static void setPictureSize(Camera camera, int width, int height) {
        Camera.Parameters mParameters = camera.getParameters();
        List<Camera.Size> picSizes = mParameters.getSupportedPictureSizes();
        Camera.Size optimalSize = calculatePerfectSize(picSizes, width, height);
        mParameters.setPictureSize(optimalSize.width, optimalSize.height);
        camera.setParameters(mParameters);
    }

    public static Camera.Size getPictureSize() {
        if (mCamera != null) {
            Camera.Parameters parms = mCamera.getParameters();
            return parms.getPictureSize();
        }
        return null;
    }


    /**
     * Set the flash mode
     */
    public static void setFlashMode(int mode) {
        // Requires an open camera; an unknown mode value leaves the flash setting unchanged but
        // still writes the parameters back.
        Camera.Parameters parms = mCamera.getParameters();
        switch (mode) {
            case FLASH_MODE_OFF:
                parms.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                break;
            case FLASH_MODE_ON:
                parms.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
                break;
            case FLASH_MODE_AUTO:
                parms.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
                break;
        }
        mCamera.setParameters(parms);
    }

    /**
     * 開燈模式，或自動模式且數值大於160時，改為持續補光(torch)
     *
     * @return 目前的flash模式
     */
    public static int setFlashMode(float value) {
        // The returned mode is the one read before any switch to torch. With mode on, it switches
        // to torch and returns 1. With auto and value 170, it switches to torch and returns 2.
        // With auto and value 100, nothing changes. After a torch switch, getFlashMode reports -1.
        int mode = getFlashMode();
        Camera.Parameters parms = mCamera.getParameters();
        if (mode != FLASH_MODE_ON) {
            if (mode == FLASH_MODE_AUTO && value > 160.0F) {
                parms.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                mCamera.setParameters(parms);
            }
            return mode;
        }
        parms.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
        mCamera.setParameters(parms);
        return mode;
    }

    //只是依升序排序，取出第一個大於預覽拍攝大小
    public static Camera.Size calculatePerfectSize(List<Camera.Size> sizes, int width, int height) {
        sortList(sizes); // Sort from smallest to largest

        // Go through the sizes one by one, and find the smallest one that covers the width
        Camera.Size selectedSize = sizes.get(0);
        for (Camera.Size size : sizes) {
            if (size.width >= width) {
                selectedSize = size;
                LogUtils.debug("TAG_Process", String.valueOf(size));
                break;
            }
        }
        //當指定預覽大小參數宣太大，沒有尺寸符合，改抓最後一個
        if (selectedSize.width < width) {
            selectedSize = sizes.get(sizes.size() - 1);
        }
        LogUtils.debug("TAG_Process", String.valueOf("w" + selectedSize.width) + "\n" + String.valueOf("h" + selectedSize.height) + "\n");
        return selectedSize;
    }

    //排序，比較資料比重
    private static void sortList(List<Camera.Size> sizes) {
        Collections.sort(sizes, new Comparator<Camera.Size>() {
            @Override
            public int compare(Camera.Size lhs, Camera.Size rhs) {
                // Orders by width only; sizes with equal widths keep their relative order because
                // Collections.sort is stable.
                return lhs.width - rhs.width;
            }
        });
    }


    /**
     * Attempts to find a fixed preview frame rate that matches the desired frame rate.
     *
     * @return The expected frame rate, in thousands of frames per second.
     */
    public static int chooseFixedPreviewFps(Camera.Parameters parms, int desiredThousandFps) {
        // Only a fixed range equal to the request, e.g. {30000, 30000}, is written into parms.
        // Otherwise parms is left unchanged and a guess is returned: the current range's value if
        // it is fixed, or half its upper bound, e.g. {15000, 30000} gives 15000.
        List<int[]> supported = parms.getSupportedPreviewFpsRange();

        for (int[] entry : supported) {
            //fps範圍一致，找規定fps值
            if ((entry[0] == entry[1]) && (entry[0] == desiredThousandFps)) {
                parms.setPreviewFpsRange(entry[0], entry[1]);
                return entry[0];
            }
        }

        int[] tmp = new int[2];
        parms.getPreviewFpsRange(tmp);

        //fps範圍一致取此值
        int guess;
        if (tmp[0] == tmp[1]) {
            guess = tmp[0];
        } else {
            guess = tmp[1] / 2;
        }

        return guess;
    }

    /**
     * Calculate orientation angle of the camera preview, and sets result to mOrientation
     */
    public static int calculateCameraPreviewOrientation(Activity activity) {
        // Example for a back camera mounted at 90 with the screen at ROTATION_90: (90 - 90 + 360)
        // % 360 = 0. For a front camera at 270 with ROTATION_0: (270 + 0) % 360 = 270, and the
        // mirror step gives (360 - 270) % 360 = 90.
        Camera.CameraInfo info = new Camera.CameraInfo();
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        int degrees = 0;
        Camera.getCameraInfo(mCameraID, info);
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }

        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            mOrientation = (info.orientation + degrees) % 360;
            mOrientation = (360 - mOrientation) % 360;  // compensate the mirror
        } else {  // back-facing
            mOrientation = (info.orientation - degrees + 360) % 360;
        }
        return mOrientation;
    }

    /**
     * These getters return the last stored values, which stay set after releaseCamera.
     */
    public static int getCameraID() {
        return mCameraID;
    }

    public static int getPreviewOrientation() {
        return mOrientation;
    }

    public static int getCameraPreviewThousandFps() {
        return mCameraPreviewFps;
    }

    /**
     * Starts the preview as soon as the texture is attached; an IOException is printed and the
     * preview stays stopped.
     */
    public static void setPreviewTexture(SurfaceTexture st) {
        if (mCamera != null) {
            try {
                mCamera.setPreviewTexture(st);
                mCamera.startPreview();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
