// Stand-in for PictureSelector 2.x: the album/camera picker is a host service, so nothing is opened.
// PictureSelector.create(activity).openGallery(..)/openCamera(..)...forResult(requestCode) records
// the request. The phone or a test hands the picked pictures back with the static hook
// setNextResult(list): the waiting request (or else the next one) then gets, on the main looper,
// activity.onActivityResult(requestCode, RESULT_OK, data), and obtainMultipleResult(data) reads the
// list back.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private static PictureSelectionModel lastRequest;
    private static PictureSelectionModel waitingRequest;
    private static List<LocalMedia> nextResult;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(activity, chooseMode, false);
    }

    public PictureSelectionModel openCamera(int chooseMode) {
        return new PictureSelectionModel(activity, chooseMode, true);
    }

    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        Object list = data == null ? null : data.getSerializableExtra(PictureConfig.EXTRA_RESULT_SELECTION);
        return list instanceof List ? (List<LocalMedia>) list : new ArrayList<LocalMedia>();
    }

    /**
     * Hook for the phone or a test: the pictures the user picks. A request waiting for a result gets
     * them now; otherwise the next forResult gets them. Null withdraws a result not yet handed on.
     */
    public static void setNextResult(List<LocalMedia> result) {
        if (result != null && waitingRequest != null) {
            PictureSelectionModel request = waitingRequest;
            waitingRequest = null;
            deliver(request, result);
        } else {
            nextResult = result;
        }
    }

    /** The last request made with forResult, or null. */
    public static PictureSelectionModel getLastRequest() {
        return lastRequest;
    }

    static void request(PictureSelectionModel request) {
        lastRequest = request;
        if (nextResult != null) {
            List<LocalMedia> result = nextResult;
            nextResult = null;
            waitingRequest = null;
            deliver(request, result);
        } else {
            waitingRequest = request;
        }
    }

    private static void deliver(final PictureSelectionModel request, List<LocalMedia> result) {
        final Intent data = new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, new ArrayList<>(result));
        new Handler(Looper.getMainLooper()).post(() -> {
            Activity activity = request.getActivity();
            if (activity.isDestroyed()) {
                return;
            }
            try {
                Method method = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                method.setAccessible(true);
                method.invoke(activity, request.getRequestCode(), Activity.RESULT_OK, data);
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        });
    }
}
