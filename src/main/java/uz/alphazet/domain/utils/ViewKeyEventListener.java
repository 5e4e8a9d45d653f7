/*
 * Supplies do-nothing defaults for D-pad and remote key callbacks, so a subclass overrides only
 * the keys it cares about. Each key has a boolean Returns method, a click hook, and separate
 * action-up and action-down hooks. A catch-all hook receives any other key code. Every Returns
 * method yields false unless overridden, and every void hook has an empty body.
 */
package uz.alphazet.domain.utils;

import android.view.View;

public class ViewKeyEventListener {

    /**
     * Each Returns method gives false by default; a subclass returns true to change the boolean
     * result reported for that key.
     */
    public boolean onDpadUpReturns(View v) {
        return false;
    }

    public boolean onDpadDownReturns(View v) {
        return false;
    }

    public boolean onDpadRightReturns(View v) {
        return false;
    }

    public boolean onDpadLeftReturns(View v) {
        return false;
    }

    public boolean onDpadOkReturns(View v) {
        return false;
    }

    public boolean onDpadExitReturns(View v) {
        return false;
    }

    public boolean onDpadHomeReturns(View v) {
        return false;
    }

    /**
     * Click hooks have empty bodies, so an override does not need to call super.
     */
    public void onDpadUpClickListener(View v) {

    }

    public void onDpadDownClickListener(View v) {

    }

    public void onDpadRightClickListener(View v) {

    }

    public void onDpadLeftClickListener(View v) {

    }

    public void onDpadOkClickListener(View v) {

    }

    public void onDpadExitClickListener(View v) {

    }

    public void onDpadHomeClickListener(View v) {

    }

    /**
     * The up and down action hooks for OK, Home, Exit and each direction are likewise empty and
     * exist only to be overridden.
     */
    public void onDpadOkActionUp(View v) {

    }

    public void onDpadOkActionDown(View v) {

    }

    public void onDpadHomeActionUp(View v) {

    }

    public void onDpadHomeActionDown(View v) {

    }

    public void onDpadExitActionUp(View v) {

    }

    public void onDpadExitActionDown(View v) {

    }

    public void onDpadLeftActionUp(View v) {

    }

    public void onDpadLeftActionDown(View v) {

    }

    public void onDpadRightActionUp(View v) {

    }

    public void onDpadRightActionDown(View v) {

    }

    public void onDpadDownActionUp(View v) {

    }

    public void onDpadDownActionDown(View v) {

    }

    public void onDpadUpActionUp(View v) {

    }

    public void onDpadUpActionDown(View v) {

    }

    /**
     * Also receives the raw key code, for keys other than those with named hooks; empty by
     * default.
     */
    public void onOtherKeyListener(View v, int keyCode) {

    }

}
