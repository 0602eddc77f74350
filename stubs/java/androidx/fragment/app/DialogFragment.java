// Stand-in for androidx.fragment:fragment (an AAR): DialogFragment (the supertype of the picker dialogs
// the code shows with show(getSupportFragmentManager(), tag)). show() adds it without a container; its
// view (if onCreateView gives one) becomes the content of the Dialog from onCreateDialog, which is shown
// while the fragment is started. Dismissing the dialog removes the fragment.
package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;

public class DialogFragment extends Fragment {
    private Dialog dialog;
    private FragmentManager manager;

    public void show(FragmentManager manager, String tag) {
        this.manager = manager;
        manager.beginTransaction().add(this, tag).commit();
    }

    public void dismiss() {
        if (dialog != null) {
            Dialog d = dialog;
            dialog = null;
            d.dismiss();
        }
        if (manager != null && isAdded()) {
            FragmentManager m = manager;
            manager = null;
            m.beginTransaction().remove(this).commit();
        }
    }

    public Dialog getDialog() {
        return dialog;
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dialog = onCreateDialog(savedInstanceState);
        if (getView() != null) dialog.setContentView(getView());
        dialog.setOnDismissListener(d -> {
            if (dialog == d) dismiss();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) dialog.show();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (dialog != null) dialog.hide();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (dialog != null) {
            Dialog d = dialog;
            dialog = null;
            d.dismiss();
        }
    }
}
