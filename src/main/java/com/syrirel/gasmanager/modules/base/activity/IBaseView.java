package com.syrirel.gasmanager.modules.base.activity;

import android.content.Context;

import com.uber.autodispose.AutoDisposeConverter;

/**
 * Contract a presenter uses to reach its screen: lifecycle-bound disposal and a Context.
 */
public interface IBaseView {
    /**
     * RxJava: bind the lifecycle to avoid memory leaks.
     *
     * @param <X> is the generic type
     * @return the AutoDisposeConverter
     */
    <X> AutoDisposeConverter<X> bindAutoDispose();
    Context getContext();

}
