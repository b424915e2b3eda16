/*
 * Collects a company name, a keyword and a date range in a dialog. On confirm it packs them into a
 * Json_Post and replaces the screen with Fragment_Filter, which is given that object. The date
 * field opens a range picker whose callback, onDateSet, orders the two days, fills dateFrom and
 * dateTo, and writes a readable label. ButterKnife binds the views and click methods in
 * initViews(), which must run before any handler can fire.
 */
package com.beldarix.dialogs;

import android.util.Log;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.borax12.materialdaterangepicker.date.DatePickerDialog;
import com.github.florent37.viewanimator.ViewAnimator;
import com.beldarix.R;
import com.beldarix.base.BaseDialog;
import com.beldarix.custom_views.modified_views.EditTextWithFont;
import com.beldarix.custom_views.modified_views.TextViewWithFont;
import com.beldarix.mvp.model.Json_Post;
import com.beldarix.statics.Fragment_Helper;
import com.beldarix.ui.fragment.Fragment_Filter;
import com.rafakob.drawme.DrawMeButton;

import java.util.Calendar;

public class Dialog_Filter extends BaseDialog implements DatePickerDialog.OnDateSetListener {

    /**
     * Empty until onDateSet runs; onDateSet always sets both strings together, so a non-empty
     * dateFrom means a range was picked.
     */
    private String dateFrom = "";
    private String dateTo = "";
    /**
     * One object for the dialog's life: each confirm overwrites the fields it sets, and any field
     * it does not set keeps the value from an earlier confirm.
     */
    private Json_Post json_post = new Json_Post();



    @BindView(R.id.linear_close)
    LinearLayout linearClose;
    @BindView(R.id.frg_edittext_companyname)
    EditTextWithFont frgEdittextCompanyname;
    @BindView(R.id.frg_edittext_conferencedescription)
    EditTextWithFont frgEdittextDescription;
    @BindView(R.id.frg_edittext_date)
    TextViewWithFont frgEdittextDate;
    @BindView(R.id.btn_confirm)
    DrawMeButton btnConfirm;
    @BindView(R.id.btn_scan_qr_code)
    DrawMeButton btnScanQrCode;
    @BindView(R.id.custom_centerDialog_View)
    ScrollView customCenterDialogView;
    @BindView(R.id.custom_centerDialog_MainLinear)
    LinearLayout customCenterDialogMainLinear;
    public Dialog_Filter(boolean isDismissible) {
        super(isDismissible);
        dateFrom = "";
        dateTo = "";
    }

    @Override
    protected ViewAnimator getShowAnimator() {
        // The chain is started inside the getter, so calling it plays a 400 ms accelerating
        // bounce-in on the centre view; the hide animator below mirrors it with a 350 ms
        // bounce-out.
        return ViewAnimator.animate(getCenterDialogView())
                .bounceIn()
                .duration(400)
                .accelerate()
                .start();
    }

    @Override
    protected ViewAnimator getHideAnimator() {
        return ViewAnimator.animate(getCenterDialogView())
                .bounceOut()
                .duration(350)
                .accelerate()
                .start();
    }

    @Override
    protected void initViews() {
        // Binds against dialogView, so dialogView must hold a layout containing every bound id, or
        // binding throws.
        ButterKnife.bind(this, dialogView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_filter_conference;
    }


    @OnClick(R.id.btn_confirm)
    public void onBtnConfirmClicked() {

        // Nothing happens unless the company name, the keyword or the picked range is non-empty;
        // with both boxes blank and no range, the tap is ignored and the dialog stays open.
        if (!frgEdittextCompanyname.getText().toString().equals("") ||
                !frgEdittextDescription.getText().toString().equals("") ||
                !dateFrom.equals("")
                ) {

            if (!frgEdittextCompanyname.getText().toString().equals("") ||
                    !frgEdittextCompanyname.getText().toString().equals(" "))
                json_post.setCompany_name(frgEdittextCompanyname.getText().toString());

            if (!frgEdittextDescription.getText().toString().equals("") ||
                    !frgEdittextDescription.getText().toString().equals(" "))
                json_post.setKeyword(frgEdittextDescription.getText().toString());

            // The range is copied only when both ends are set, which onDateSet guarantees
            // together.
            if (!dateFrom.equals("") && !dateTo.equals("")) {
                json_post.setStart_date(dateFrom);
                json_post.setEnd_date(dateTo);
            }

            // The dialog is hidden before the fragment swap, which is passed json_post along with
            // the animation name and the flag.
            HideDialog();
            Fragment_Helper.FragmentReplaceWithBundle(new Fragment_Filter(),
                    appCompatActivity,
                    "Animation_Swipe_to_right",
                    true, json_post);


        }

    }

    @OnClick(R.id.btn_scan_qr_code)
    public void onBtnScanQrCodeClicked() {
        HideDialog();
    }

    /**
     * Picker callback. dateFrom gets the earlier day with " 00:00 AM" and dateTo the later day with
     * " 23:59 PM". For example, day 5 month 2 to day 9 month 2 of year Y gives "5/2/Y 00:00 AM" and
     * "9/2/Y 23:59 PM": the request's months are written exactly as the picker passes them
     * (zero-based), as the server reads them. The label shows the same days without times, with
     * the months counted from 1.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth, int yearEnd, int monthOfYearEnd, int dayOfMonthEnd) {
        String fromText;
        String toText;
        // a range picked backwards is stored with start and end swapped
        if (year > yearEnd) {
            // Later start year: the picker's end day becomes dateFrom and its start day dateTo, as
            // in the other swapping branches.
            dateTo = dayOfMonth + "/" + monthOfYear + "/" + year + " 23:59 PM";
            dateFrom = dayOfMonthEnd + "/" + monthOfYearEnd + "/" + yearEnd + " 00:00 AM";
            toText = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
            fromText = dayOfMonthEnd + "/" + (monthOfYearEnd + 1) + "/" + yearEnd;
        } else if (year == yearEnd && monthOfYear > monthOfYearEnd) {
            // Same year with a later start month, for example start month 5 and end month 2:
            // swapped again, so dateFrom uses month 2.
            dateTo = dayOfMonth + "/" + monthOfYear + "/" + year + " 23:59 PM";
            dateFrom = dayOfMonthEnd + "/" + monthOfYearEnd + "/" + yearEnd + " 00:00 AM";
            toText = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
            fromText = dayOfMonthEnd + "/" + (monthOfYearEnd + 1) + "/" + yearEnd;
        } else if (year != yearEnd || monthOfYear != monthOfYearEnd || dayOfMonth <= dayOfMonthEnd) {
            // Reached when the start is before the end or on the same day: a different year or
            // month here means an earlier start, since the later-start cases were handled above.
            dateFrom = dayOfMonth + "/" + monthOfYear + "/" + year + " 00:00 AM";
            dateTo = dayOfMonthEnd + "/" + monthOfYearEnd + "/" + yearEnd + " 23:59 PM";
            fromText = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
            toText = dayOfMonthEnd + "/" + (monthOfYearEnd + 1) + "/" + yearEnd;
        } else {
            // Same year and month with a later start day: start day 9 and end day 5 give dateFrom
            // "5/m/Y 00:00 AM" and dateTo "9/m/Y 23:59 PM".
            dateTo = dayOfMonth + "/" + monthOfYear + "/" + year + " 23:59 PM";
            dateFrom = dayOfMonthEnd + "/" + monthOfYearEnd + "/" + yearEnd + " 00:00 AM";
            toText = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
            fromText = dayOfMonthEnd + "/" + (monthOfYearEnd + 1) + "/" + yearEnd;
        }

        Log.i("dateFrom ", dateFrom);
        Log.i("dateTo ", dateTo);

        // The label joins the localized from and to words with the one-based dates, puts two
        // spaces between the halves, and is shown at 12 sp.
        String date = appCompatActivity.getString(R.string.frg_adapter_home_txt_from) + " " + fromText + "  "
                + appCompatActivity.getString(R.string.frg_adapter_home_txt_to) + " " + toText;
        frgEdittextDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        frgEdittextDate.setText(date);
    }


    @OnClick(R.id.frg_edittext_date)
    public void onFrgEdittextDateClicked() {

        // The picker opens on today's date; this dialog is its listener, so the chosen range
        // arrives in onDateSet.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(Dialog_Filter.this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.setEndTitle(appCompatActivity.getString(R.string.frg_adapter_home_txt_to));
        datePickerDialog.setStartTitle(appCompatActivity.getString(R.string.frg_adapter_home_txt_from));
        datePickerDialog.show(appCompatActivity.getFragmentManager(), "Datepickerdialog");

    }
}
