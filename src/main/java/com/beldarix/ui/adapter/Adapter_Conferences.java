/*
 * Binds a paged list of conferences into rows that show the title, the start and end times, the
 * first attachment image, a strip of language flags and the attend controls, with a loading footer
 * at the end. When the footer is bound and the last response reports another page, the shared post
 * object is updated and the presenter is asked for more data. stopFooterFromLoading hides that
 * footer's spinner. In each row, one control opens the details screen and the other either opens
 * the player directly, shows the attend dialog, or asks a user without a completed first login to
 * log in.
 */
package com.beldarix.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.beldarix.R;
import com.beldarix.base.BaseAdapter_WithFooter;
import com.beldarix.di.components.BaseFragmentComponent;
import com.beldarix.dialogs.Dialog_attend;
import com.beldarix.mvp.model.Attachment;
import com.beldarix.mvp.model.Conference;
import com.beldarix.mvp.model.Json_Post;
import com.beldarix.mvp.model.Lang;
import com.beldarix.mvp.model.main.ConferencesResponse;
import com.beldarix.mvp.presenter.ConferencesPresenter;
import com.beldarix.statics.Fragment_Helper;
import com.beldarix.statics.Timing;
import com.beldarix.ui.adapter.view_holder.ConferencesViewHolder;
import com.beldarix.ui.adapter.view_holder.FooterViewHolder;
import com.beldarix.ui.fragment.Fragment_ConferencesDetails;
import com.beldarix.ui.fragment.Fragment_Login;
import com.beldarix.ui.fragment.Fragment_Player;

import java.util.List;

public class Adapter_Conferences extends BaseAdapter_WithFooter<ConferencesResponse, Conference, ConferencesViewHolder, FooterViewHolder> {
    /**
     * Last footer holder bound, kept so stopFooterFromLoading can reach its progress bar; null
     * until the first footer bind.
     */
    FooterViewHolder footerViewHolder;
    // One presenter for this list's page loads, so its in-flight guard drops a footer bound again
    // while a page is loading.
    ConferencesPresenter presenter = baseFragmentComponent.provideConferencesPresenter();

    /**
     * Field initializers such as presenter run after super(...) returns, so they read the
     * inherited baseFragmentComponent as the base constructor leaves it.
     */
    public Adapter_Conferences(BaseFragmentComponent baseFragmentComponent, Object jsonPost, Object response, List<Conference> listData) {
        super(baseFragmentComponent, jsonPost, response, listData);
        // Only records whether a post object was given; bindFooterHolder later casts it to
        // Json_Post and writes to it, so paging needs a non-null Json_Post here.
        Log.i("JSONPOSTm ", (jsonPost == null ? "null" : "not null"));

    }

    /**
     * Opens the player at once only when the join state is "1" and the conference has exactly one
     * language with exactly one translator; any other case, e.g. one language with two
     * translators, shows the attend dialog. The inner if/else is complete, so the lower else pairs
     * with the join-state check.
     */
    private void HandleAttendClick(int myPosition){
        if (listAdapter.get(myPosition).getUserJoinState().equals("1"))
            if (listAdapter.get(myPosition).getLangs().size() == 1 && listAdapter.get(myPosition).getLangs().get(0).getTranslators().size() == 1) {
                // With a single choice the selection is made here, index 0 for both, before the
                // conference is handed to the player, since no dialog asks for it.
                listAdapter.get(myPosition).setLanguageIndex(0);
                listAdapter.get(myPosition).setTranslatorIndex(0);
                Fragment_Helper.FragmentReplaceWithBundle(new Fragment_Player(), appCompatActivity, "Animation_Swipe_to_right", true, listAdapter.get(myPosition));
            } else
                new Dialog_attend(baseFragmentComponent, listAdapter.get(myPosition), true).ShowDialog();


        else
            new Dialog_attend(baseFragmentComponent, listAdapter.get(myPosition), true).ShowDialog();

    }

    /**
     * Makes the same choice as HandleAttendClick, but only when the isFirstLoginDone preference is
     * true (false when absent); otherwise it shows a dialog whose positive button leads to the
     * login screen.
     */
    private void HandleAttendClicks(int myPosition){
        if (sharedPreferences.getBoolean("isFirstLoginDone",false))
            if (listAdapter.get(myPosition).getUserJoinState().equals("1"))
                if (listAdapter.get(myPosition).getLangs().size() == 1 && listAdapter.get(myPosition).getLangs().get(0).getTranslators().size() == 1) {
                    listAdapter.get(myPosition).setLanguageIndex(0);
                    listAdapter.get(myPosition).setTranslatorIndex(0);
                    Fragment_Helper.FragmentReplaceWithBundle(new Fragment_Player(), appCompatActivity, "Animation_Swipe_to_right", true, listAdapter.get(myPosition));
                } else
                    new Dialog_attend(baseFragmentComponent, listAdapter.get(myPosition), true).ShowDialog();


            else
                new Dialog_attend(baseFragmentComponent, listAdapter.get(myPosition), true).ShowDialog();

        else
            new MaterialDialog.Builder(appCompatActivity)
                    .title(R.string.dialog_title_deleting_no_account_title)
                    .content(R.string.dialog_title_deleting_no_account_content)
                    .positiveText(R.string.dialog_positive_ok)
                    .negativeText(R.string.dialog_negative)
                    .typeface(typeface_bold, typeface)
                    .positiveColorRes(R.color.blue)
                    .negativeColorRes(R.color.blue)
                    .titleColorRes(R.color.blue)
                    .autoDismiss(false)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // autoDismiss(false) keeps the dialog open after a button press, so
                            // each callback dismisses it itself.
                            dialog.dismiss();
                            Fragment_Helper.FragmentReplace(new Fragment_Login(), appCompatActivity, "Animation_Swipe_to_left", true, false);

                        }
                    }).onNegative(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    dialog.dismiss();

                }
            }).show();

    }

    public void InitilizeRecycler(RecyclerView recyclerView, List<Lang> langs) {
        // Returning true consumes every touch, so the flag strip never scrolls and acts as a
        // static display inside the row.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // A new flag adapter is built on every row bind, with no post or response, holding only
        // the given languages.
        Adapter_Images adapter = new Adapter_Images(baseFragmentComponent,null,null, langs);
        LinearLayoutManager horizontalLayoutManagaer
                = new LinearLayoutManager(context);
        horizontalLayoutManagaer.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(horizontalLayoutManagaer);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initComponent(BaseFragmentComponent baseFragmentComponent) {
        baseFragmentComponent.inject(this);
    }

    @Override
    protected void bindRecyclerHolder(ConferencesViewHolder holder, final int position) {
        super.bindRecyclerHolder(holder, position);
        // Rows are recycled, so a row left swiped open is closed, without animation, before it
        // shows another conference.
        holder.swipeRevealLayout.close(false);
        holder.textView_caption.setText(listAdapter.get(position).getTitle());
        holder.textView_from.setText(Timing.getHourAndMinuteFromMilli(listAdapter.get(position).getStartAtTimeOnlyMs()));
        holder.textView_to.setText(Timing.getHourAndMinuteFromMilli(listAdapter.get(position).getEndAtTimeOnlyMs()));

        // Only the first attachment's image is loaded. The placeholder shows while it loads, and
        // in place of a recycled row's image when there is none.
        if (listAdapter.get(position).getAttachments().size() != 0)
            Glide.with(context.getApplicationContext())
                    .load(listAdapter.get(position).getAttachments().get(0).getImage())
                    .placeholder(R.drawable.place_holder).into(holder.adapterConferenceImage);
        else {
            // Cancels any load still pending for this recycled view, so an image from an earlier
            // conference cannot arrive over the placeholder.
            Glide.clear(holder.adapterConferenceImage);
            holder.adapterConferenceImage.setImageResource(R.drawable.place_holder);
        }

        InitilizeRecycler(holder.adapterConferenceRecyclerLanguagesImages, listAdapter.get(position).getLangs());

        // Open state "1" shows the attend area and the green dot; otherwise the attend area leaves
        // the layout, while the dot only turns invisible and keeps its space.
        if (listAdapter.get(position).getOpenOrClose().equals("1")) {
            holder.linear_attend.setVisibility(View.VISIBLE);
            holder.green_circle.setVisibility(View.VISIBLE);
        } else {
            holder.linear_attend.setVisibility(View.GONE);
            holder.green_circle.setVisibility(View.INVISIBLE);
        }

        // position is fixed at bind time; the click reads listAdapter at that index when it
        // happens.
        holder.adapterConferenceViewDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment_Helper.FragmentReplaceWithBundle(new Fragment_ConferencesDetails(), appCompatActivity, "Animation_Swipe_to_right", true, listAdapter.get(position));
            }
        });
        holder.adapterConferenceAttendingCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HandleAttendClicks(position);
            }
        });

    }

    /**
     * Runs when the footer row is bound, and this is what triggers the next page request.
     */
    @Override
    protected void bindFooterHolder(FooterViewHolder holder, int position) {
        super.bindFooterHolder(holder, position);
        this.footerViewHolder = holder;
        Log.i("load now ", "outside");
        // When the last response reports no next page, the spinner is hidden and nothing is
        // requested.
        if (Response_Data.getNextPage()) {
            holder.footerProgressbar.setVisibility(View.VISIBLE);
            Json_Post request = (Json_Post) adapterPostInfo;
            // The page number is the item count plus the limit, e.g. 20 items with limit 10 sends
            // 30; the same post object is changed in place on each request.
            request.setPageNum(listAdapter.size() + request.getLimit());
            presenter.getData(request, false);
        } else {
            holder.footerProgressbar.setVisibility(View.GONE);

        }
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder_Footer(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself.
        View myView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.footer_loading, parent, false);
        return new FooterViewHolder(myView);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder_Recycler(ViewGroup parent, int viewType) {
        View myView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_conference, parent, false);
        return new ConferencesViewHolder(myView);
    }

    /**
     * Does nothing before any footer has been bound.
     */
    public void stopFooterFromLoading() {
        if (footerViewHolder != null) footerViewHolder.footerProgressbar.setVisibility(View.GONE);

    }
}
