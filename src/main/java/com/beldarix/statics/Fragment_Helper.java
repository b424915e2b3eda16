/*
 * Static helpers for the single MainUI container: add or replace a fragment with optional custom
 * animations, pop the whole back stack, and check whether a tagged fragment is showing. Both add
 * and replace first store the Serializable data under the fragment's class name, then build a
 * transaction through beginTransaction and commit it without waiting. The class name also serves
 * as the back stack entry name, so isFragmentVisible can be called with a fragment's class name.
 */
package com.beldarix.statics;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.beldarix.R;
import com.beldarix.base.BaseFragment;

import java.io.Serializable;

/**
 * Shows fragments in the activity's MainUI container. Each fragment's tag is its class name, which
 * is also what BaseFragment.getTagName() returns, and its data is stored in the arguments under
 * that name, where BaseFragment reads it back. Transactions allow state loss, since the delayed add
 * may land while another activity (the intro) is in front.
 */
public class Fragment_Helper {

    /**
     * Adds the fragment on the back stack, at once when delay is null, else after delay ms.
     */
    public static void FragmentAddWithBundle(final BaseFragment fragment, final AppCompatActivity activity,
                                             final String animation, Serializable bundle, Integer delay) {
        // Arguments are set at call time, before any delay, while the fragment is not yet added.
        setArguments(fragment, bundle);
        Runnable add = new Runnable() {
            @Override
            public void run() {
                // The tag is computed inside the runnable, but it is the same class name either
                // way.
                String tag = fragment.getClass().getName();
                FragmentTransaction transaction = beginTransaction(activity, animation);
                transaction.add(R.id.MainUI, fragment, tag);
                transaction.addToBackStack(tag);
                transaction.commitAllowingStateLoss();
            }
        };
        if (delay == null) {
            // With no delay, the add runs synchronously on the calling thread.
            add.run();
        } else {
            // new Handler() binds to the calling thread's looper, so this must be called from a
            // looper thread such as the UI thread. A delay of 0 still defers the add to a later
            // message.
            new Handler().postDelayed(add, delay);
        }
    }

    /**
     * Passes the boolean as the Serializable data, autoboxed to Boolean, so the fragment finds
     * Boolean.TRUE or Boolean.FALSE under its class name.
     */
    public static void FragmentReplace(BaseFragment fragment, AppCompatActivity activity, String animation,
                                       boolean addToBackStack, boolean bundle) {
        FragmentReplaceWithBundle(fragment, activity, animation, addToBackStack, bundle);
    }

    public static void FragmentReplaceWithBundle(BaseFragment fragment, AppCompatActivity activity, String animation,
                                                 boolean addToBackStack, Serializable bundle) {
        setArguments(fragment, bundle);
        String tag = fragment.getClass().getName();
        FragmentTransaction transaction = beginTransaction(activity, animation);
        transaction.replace(R.id.MainUI, fragment, tag);
        // Without a back stack entry, Back cannot bring the replaced fragment back.
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
    }

    public static void deleteAllFragmentsFromStack(AppCompatActivity activity) {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry. The pop is asynchronous, so
        // the stack is empty only after the manager runs its pending work.
        activity.getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    public static boolean isFragmentVisible(AppCompatActivity activity, String tag) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        // A fragment that is found but hidden, detached or not yet shown counts as not visible.
        return fragment != null && fragment.isVisible();
    }

    private static void setArguments(BaseFragment fragment, Serializable bundle) {
        Bundle arguments = new Bundle();
        // A null value is stored as is, and the fragment then reads null under its key.
        arguments.putSerializable(fragment.getClass().getName(), bundle);
        fragment.setArguments(arguments);
    }

    private static FragmentTransaction beginTransaction(AppCompatActivity activity, String animation) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // The constant comes first, so a null animation matches nothing and no custom animations
        // are set.
        if ("Animation_Swipe_to_left".equals(animation)) {
            // The four resources are enter, exit, popEnter and popExit, so Back plays the last two
            // in reverse of the forward motion.
            transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left,
                    R.anim.slide_in_left, R.anim.slide_out_right);
        } else if ("Animation_Swipe_to_right".equals(animation)) {
            transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right,
                    R.anim.slide_in_right, R.anim.slide_out_left);
        } else if ("Animation_FADE".equals(animation)) {
            transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
        }
        return transaction;
    }
}
