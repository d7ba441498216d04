package com.syrirel.gasmanager.aop;

import android.view.View;

import java.lang.reflect.Method;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;

@Aspect
public class DoubleClickAop {
    /**
     * Minimum gap in milliseconds between accepted clicks. The check is strictly greater-than, so
     * a gap of exactly 500 still counts as too fast.
     */
    private final int INTERVAL = 500; // 间隔时间
    /**
     * One timestamp is shared by every intercepted method, so a click on one view also blocks
     * other views within the interval.
     */
    private long mLastClickTime; // 最近一次点击的时间

    private static final String POINTCUT_ANNOTATION = "execution(@com.syrirel.gasmanager.aop.SingleClick * *(..))";
    private static final String POINTCUT_ON_CLICK = "execution(* android.view.View.OnClickListener.onClick(..))";
    private static final String POINTCUT_BUTTER_KNIFE = "execution(@butterknife.OnClick * *(..))";
    private static final String POINTCUT_ON_ITEM_CLICK = "execution(* android.widget.AdapterView.OnItemClickListener.onItemClick(..))";
    private static final String POINTCUT_ON_ITEM_CLICK_RECYCLER = "execution(* com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener.onItemClick(..))";

    @Pointcut(POINTCUT_ON_CLICK)
    public void onClickPointcut() {}

    @Pointcut(POINTCUT_ANNOTATION)
    public void annotationPointcut() {}

    @Pointcut(POINTCUT_BUTTER_KNIFE)
    public void butterKnifePointcut() {}

    @Pointcut(POINTCUT_ON_ITEM_CLICK)
    public void itemClickPointcut() {
    }

    @Pointcut(POINTCUT_ON_ITEM_CLICK_RECYCLER)
    public void itemClickPointcutRecycler() {
    }

    /**
     * Plain onClick and item-click methods are throttled too; the annotation only adds the exclude
     * list.
     */
    @Around("onClickPointcut() || annotationPointcut() || itemClickPointcut() || butterKnifePointcut() || itemClickPointcutRecycler()")
    public void clickFilterHook(ProceedingJoinPoint joinPoint) throws Throwable {
        try {
            MethodSignature methodSignature = (MethodSignature) joinPoint.getSignature();
            Method targetMethod = methodSignature.getMethod();
            boolean isHooked = targetMethod != null && targetMethod.isAnnotationPresent(SingleClick.class);
            if (isHooked) {
                View view = findViewInMethodArgs(joinPoint.getArgs());
                if (view != null) {
                    int viewId = view.getId();
                    SingleClick singleClick = targetMethod.getAnnotation(SingleClick.class);
                    int[] exclude = singleClick.exclude();
                    int excludeSize = exclude.length;
                    for (int i = 0; i < excludeSize; i++) {
                        if (exclude[i] == viewId) {
                            // Excluded views run at once but still reset the timestamp, delaying
                            // the next non-excluded click.
                            mLastClickTime = System.currentTimeMillis();
                            joinPoint.proceed();
                            return;
                        }
                    }
                }
                // Reached when no view with an id was found or its id is not excluded.
                if (canClick(INTERVAL)) {
                    mLastClickTime = System.currentTimeMillis();
                    joinPoint.proceed();
                }
            } else {
                if (canClick(INTERVAL)) {
                    mLastClickTime = System.currentTimeMillis();
                    joinPoint.proceed();
                }
            }
        } catch (Exception e) {
            // Any exception falls back to running the click without throttling.
            joinPoint.proceed();
        }
    }

    public View findViewInMethodArgs(Object[] args) {
        if (null == args || args.length == 0) {
            return null;
        }
        for (int i = 0; i < args.length; i++) {
            if (args[i] instanceof View) {
                View view = (View) args[i];
                int Id = view.getId();
                // Views with id -1 are skipped; the first argument with an id wins.
                if (Id != View.NO_ID) {
                    return view;
                }
            }
        }
        return null;
    }

    public boolean canClick(int interval) {
        // Rejected clicks leave the timestamp alone, so the window runs from the last accepted
        // click: with one accepted at 1000, a click at 1400 is rejected and one at 1501 is
        // accepted.
        if (System.currentTimeMillis() - mLastClickTime > interval) {
            mLastClickTime = System.currentTimeMillis();
            return true;
        }
        return false;
    }
}
