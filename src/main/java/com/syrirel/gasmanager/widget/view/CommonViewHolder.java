/*
 * Base holder for form rows built from inflated layouts. It extends the adapter library's
 * BaseViewHolder with chainable helpers for margins, visibility, tags, text and sizes, all acting
 * on itemView or on children found under it by id. The margin helpers take dp values and convert
 * them through dip2px before writing them into the view's MarginLayoutParams. Subclasses reuse the
 * required flag and override verifyPassed to report whether the row's value may be written; here
 * that check always passes.
 */
package com.syrirel.gasmanager.widget.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrirel.gasmanager.modules.base.app.MyApp;
import com.syrirel.gasmanager.utils.DrawableHelper;

public class CommonViewHolder extends BaseViewHolder {
    /**
     * Subclasses read this as a flag: SelectViewHolder treats 1 as required and any other value as
     * optional.
     */
    private int required;

    public int getRequired() {
        return required;
    }

    public void setRequired(int required) {
        this.required = required;
    }

    private String type;
    private String key;

    public String getType() {
        return type;
    }

    public CommonViewHolder setType(String type) {
        this.type = type;
        return this;
    }

    /**
     * Returns this cast to whatever holder type the caller assigns it to, so a chain keeps the
     * subclass type; a wrong target type fails with ClassCastException at the call site.
     */
    public <T extends BaseViewHolder> T setMarginsWithDP(float left, float top, float right, float bottom) {
        setMarginsWithDP(itemView, left, top, right, bottom);
        return (T) this;
    }

    public CommonViewHolder(View view) {
        super(view);
        displayMetrics = view.getResources().getDisplayMetrics();
    }

    public CommonViewHolder setVisibility(int visibility) {
        if (itemView != null) itemView.setVisibility(visibility);
        return this;
    }

    public CommonViewHolder setVisibility(boolean isVisibility) {
        setVisibility(isVisibility ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Despite the plain name, these values are also treated as dp and converted; they are not used
     * as pixels.
     */
    public CommonViewHolder setMargins(int left, int top, int right, int bottom) {
        setMarginsWithDP(itemView, (float) left, (float) top, (float) right, (float) bottom);
        return this;
    }

    public void setMarginsWithDP(View view, float left, float top, float right, float bottom) {
        // Only views whose layout params support margins change; for any other view the call does
        // nothing. requestLayout is needed because the params object is edited in place.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(dip2px(left), dip2px(top), dip2px(right), dip2px(bottom));
            view.requestLayout();
        }
    }

    /**
     * The display metrics.
     */
    protected DisplayMetrics displayMetrics;

    /**
     * dip to px.
     *
     * @param dpValue the dp value
     * @return the px value
     */
    public int dip2px(float dpValue) {
        // Density comes from the application instance's resources, not from the displayMetrics
        // field. Adding 0.5 before truncating rounds to the nearest pixel: 5dp at density 1.5 is
        // 7.5, plus 0.5 is 8.0, so 8 pixels.
        final float scale = MyApp.getInstance().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * Description:通过layout xml inflate
     *
     * @param parent the parent
     * @return the view
     */
    public static View inflater(ViewGroup parent, int layout) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing the parent with attachToRoot false resolves the layout root's attributes against
        // the parent but leaves adding the view to the caller.
        return inflater.inflate(layout, parent, false);
    }

    /**
     * Description:通过layout xml inflate
     *
     * @param context the context
     * @return the view
     */
    public static View inflaterWithOutParent(Context context, int layout) {
        // With a null root, the layout root's own layout_ attributes are not applied.
        return View.inflate(context, layout, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T getView(int id) {
        // Searches under itemView on every call and returns null when the id is absent; the
        // unchecked cast fails only when the result is used as the wrong type.
        return (T) itemView.findViewById(id);
    }

    public <T extends View> T findViewById(int id) {
        return getView(id);
    }


    /**
     * 获取带有 宽高的图片
     *
     * @param id
     * @return
     */
    public Drawable getDrawable(int id) {
        Drawable drawable = DrawableHelper.getDrawable(itemView.getContext(), id);
        // Bounds are set to the drawable's minimum size so it can go to setCompoundDrawables,
        // which does not size drawables itself.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    public int getColors(int colors) {
        return itemView.getContext().getResources().getColor(colors);
    }


    public String getString(int id, String s) {
        // The suffix is joined by string concatenation, so a null suffix becomes the text "null".
        return itemView.getContext().getResources().getString(id) + s;
    }

    public String getString(int id) {
        return itemView.getContext().getResources().getString(id);
    }

    public void setViewDrawableRight(TextView tv, int id) {
        tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(id), null);
    }

    /**
     * @param tv
     * @param strings
     */
    public void setTextView(TextView tv, CharSequence... strings) {
        // A null text view is ignored; otherwise the view is always made visible, even when the
        // joined text is empty.
        if (tv == null) return;
        CharSequence charSequence = getArrayString(strings);
        if (TextUtils.isEmpty(charSequence)) {
            tv.setText("");
        } else {
            tv.setText(charSequence);
        }
        tv.setVisibility(View.VISIBLE);
    }

    /**
     * @param id
     * @param strings
     */
    public void setTextView(int id, CharSequence... strings) {
        TextView textView = getView(id);
        setTextView(textView, strings);
    }


    public void setTextViewSize(int id, int size) {
        TextView textView = getView(id);
        // The size is read as scaled pixels (sp), the unit setTextSize(float) uses.
        textView.setTextSize((float) size);
    }


    /**
     * Joins the parts in order with no separator, so ("12", "kg") gives "12kg". A null or empty
     * array yields an empty builder, and a null element is appended as the text "null".
     */
    private CharSequence getArrayString(CharSequence... chars) {
        StringBuilder builder = new StringBuilder();
        if (chars == null || chars.length == 0) return builder;
        for (CharSequence charSequence : chars) {
            builder.append(charSequence);
            builder.append("");
        }
        return builder;
    }


    public void setViewSize(int id, int width, int hight) {
        View view = getView(id);
        if (view == null) return;
        // Width and height are raw pixels or the MATCH_PARENT/WRAP_CONTENT constants; a missing
        // view is skipped.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = width;
        lp.height = hight;
        view.requestLayout();
    }


    public static void setViewSize(View root, int viewId, int width, int hight) {
        View view = root.findViewById(viewId);
        if (view == null) return;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = width;
        lp.height = hight;
        view.requestLayout();
    }

    /**
     * 0 VISIBLE 4 INVISIBLE 8 GONE
     *
     * @param viewId
     * @param visible
     */
    public void setViewVisible(int viewId, int visible) {
        View view = getView(viewId);
        if (view != null) {
            view.setVisibility(visible);
        }
    }


    public CommonViewHolder setTag(Object object) {
        itemView.setTag(object);
        return this;
    }


    public String getKey() {
        return key;
    }

    public CommonViewHolder setKey(String key) {
        this.key = key;
        return this;
    }

    @Override
    public CommonViewHolder setTag(int key, Object object) {
        itemView.setTag(key, object);
        return this;
    }


    public Object getTag() {
        return itemView.getTag();
    }

    public Object getTag(int key) {
        return itemView.getTag(key);
    }

    public Activity getActivity() {
        // Assumes the item view was inflated with an Activity context; any other context throws
        // ClassCastException.
        return (Activity) itemView.getContext();
    }

    protected void getFocus(View view) {
        view.setFocusable(true);
        // Focusable in touch mode is needed for requestFocus to succeed while the device is in
        // touch mode.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }

    /**
     * 验证通过过后 可以写入值
     *
     * @return
     */
    public boolean verifyPassed() {
        // Base rows have no value to check, so they pass; SelectViewHolder overrides this.
        return true;
    }

}
