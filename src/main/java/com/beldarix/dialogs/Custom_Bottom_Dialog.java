/*
 * Shows a layout in a bottom sheet on the activity obtained from BaseActivity's component. The
 * constructor captures that activity and the default shared preferences, and each ShowDialog()
 * call inflates, wires and displays a new sheet. When isDismissible is true, a tap on the layout's
 * main linear cancels the sheet.
 */
package com.beldarix.dialogs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;

import com.beldarix.R;
import com.beldarix.base.BaseActivity;

import javax.inject.Inject;

/**
 * Shows cutom_bottom_list_dialog in a BottomSheetDialog. The constructor takes the activity field
 * from the activity component, as Custom_Bottom_Dialog_MembersInjector would.
 */
public class Custom_Bottom_Dialog {

    @Inject
    AppCompatActivity activity;
    private Context context;

    private boolean isDismissible;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    /**
     * Needs BaseActivity.getComponent() to give a usable component at construction time; the
     * activity it returns becomes the context for the inflater and the sheet.
     */
    public Custom_Bottom_Dialog(boolean isDismissible) {
        // Field injection would only run after the constructor, which needs the activity now.
        this.activity = BaseActivity.getComponent().provideAppCompact();
        this.context = activity;
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.editor = sharedPreferences.edit();
        editor.apply();
        this.isDismissible = isDismissible;
    }

    private void InitilizeData(View view, BottomSheetDialog bottomSheetDialog) {
    }


    public void ShowDialog() {

        // Each call inflates a fresh view and builds a new sheet, so repeated calls show separate
        // dialogs.
        final View view = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.cutom_bottom_list_dialog, null);


        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);


        if (isDismissible)
            view.findViewById(R.id.custom_centerDialog_MainLinear).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomSheetDialog.cancel();
                }
            });


        // Runs before setContentView so any setup of the view is done before it is shown.
        InitilizeData(view, bottomSheetDialog);


        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();


    }
}
