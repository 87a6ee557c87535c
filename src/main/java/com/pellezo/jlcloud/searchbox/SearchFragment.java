/*
 * Shows a search box as a dialog fragment whose layout (a text field and a button in one row) is
 * built in code rather than inflated. onStart stretches the dialog window to full width and pins
 * it to the top of the screen. The button and the keyboard's search key both call search(), which
 * passes the trimmed text to the listener, if one is set, and then closes the box. With no
 * listener set, the text is dropped but the box still closes.
 */
package com.pellezo.jlcloud.searchbox;

import android.app.Dialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.pellezo.jlcloud.searchbox.custom.IOnSearchClickListener;

/**
 * A search box that drops down at the top of the screen: a text field and a search button (or
 * the keyboard's search key). Searching hands the keyword to the listener and closes the box.
 */
public class SearchFragment extends DialogFragment {
    /**
     * May be null; search() checks it before calling.
     */
    private IOnSearchClickListener onSearchClickListener;
    /**
     * Assigned in onCreateView and read by search(), which only the views created there can
     * trigger.
     */
    private EditText editText;

    public static SearchFragment newInstance() {
        return new SearchFragment();
    }

    public void setOnSearchClickListener(IOnSearchClickListener listener) {
        onSearchClickListener = listener;
    }

    public void showFragment(FragmentManager fragmentManager, String tag) {
        // Showing an instance that is already added would try to add it a second time, so a
        // repeated call while the box is open does nothing.
        if (!isAdded()) {
            show(fragmentManager, tag);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Converts 10 dp to pixels for the row padding; at density 3.0 this gives 30 px, and the
        // cast truncates any fraction.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        editText = new EditText(requireContext());
        editText.setHint("请输入关键字");
        editText.setSingleLine(true);
        // Makes the keyboard show a search key; with single-line input, pressing it arrives in the
        // listener below as IME_ACTION_SEARCH.
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the search action; any other action returns false and
                // gets the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
        // Width 0 with weight 1 gives the field all of the row's width left over after the button.
        root.addView(editText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button button = new Button(requireContext());
        button.setText("搜索");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        root.addView(button);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            // The dialog's window is sized here, after the dialog has been set up, so a
            // full-width, content-high layout replaces the default dialog size.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.TOP);
        }
    }

    private void search() {
        if (onSearchClickListener != null) {
            // Trimming turns "  abc " into "abc"; an empty or blank field is still passed on, as
            // "".
            onSearchClickListener.OnSearchClick(editText.getText().toString().trim());
        }
        // Unlike dismiss(), this variant does not throw if the host's state has already been
        // saved.
        dismissAllowingStateLoss();
    }
}
