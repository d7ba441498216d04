/*
 * Home tab that shows a Flutter "/MainScreen" page inside its R.id.fragment_stub container, fed
 * with params from a HomeDataUtils instance. initView builds the first page and registers a
 * data-loaded callback and two FlutterBoost channel listeners. loadData later swaps in a freshly
 * built page when data finishes loading, when a message event arrives or when the tab first
 * becomes visible. The isLoadData flag links the visibility callback to the message handlers.
 * Listeners and view bindings are added per view and removed in onDestroyView. The bus
 * registration spans onCreate to onDestroy.
 */
package com.syrirel.gasmanager.modules.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostPlugin;
import com.idlefish.flutterboost.containers.FlutterFragment;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.orhanobut.logger.Logger;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.base.activity.BaseViewPagerFragment;
import com.syrirel.gasmanager.rxbus.RxEventBus;
import com.syrirel.gasmanager.rxbus.event.MessageStatusUpdatedEvent;
import com.syrirel.gasmanager.rxbus.event.NewMessageEvent;
import com.syrirel.gasmanager.utils.BarUtil;

import io.flutter.Log;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TabHomeFragment extends BaseViewPagerFragment {
  public NBSTraceUnit _nbs_trace;
  /**
   * Set true on the first visible transition that loads. Message events that arrive while the tab
   * is hidden reset it to false, so the next visible transition reloads.
   */
  private boolean isLoadData = false;
  /**
   * Result of ButterKnife.bind in onCreateView; onDestroyView unbinds it, which nulls title.
   */
  Unbinder unbinder;
  /**
   * Refers only to the page built in initView; loadData places new fragments in the stub without
   * assigning them here.
   */
  FlutterFragment mFragment;
  /** Registered with each new view and removed with it, so a gone view's fragment gets no channel events. */
  FlutterBoostPlugin.EventListener netEventListener, messageEventListener;

  @BindView(R.id.title)
  RelativeLayout title;
  /**
   * Shared by every handler: it loads the data, exposes the loaded_board and loaded_plot flags,
   * and serializes its state into the Flutter page params.
   */
  HomeDataUtils homeDataUtils = new HomeDataUtils();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    NBSTraceEngine.startTracingInFragment(getClass().getName());
    super.onCreate(savedInstanceState);
    // Registered for the whole fragment life, not per view. The handlers still check isVisible,
    // which is false while there is no view, so no page is built without a container.
    RxEventBus.register(this);
    NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    RxEventBus.unregister(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
        "com.syrirel.gasmanager.modules.home.TabHomeFragment", container);
    View view = inflater.inflate(R.layout.tab_fragment_home, container, false);
    unbinder = ButterKnife.bind(this, view);
    initView();
    // title is only set once bind has run, so this must follow it; it pads the header by the
    // status bar height.
    BarUtil.addPaddingTopEqualStatusBarHeight(title);
    NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
        "com.syrirel.gasmanager.modules.home.TabHomeFragment");
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  /**
   * 注册事件监听，加载数据并放入flutterfragment
   */
  private void initView() {
    //设置数据加载完成事件
    homeDataUtils.setOnLoadDownListener(new HomeDataUtils.OnLoadDownListener() {
      @Override
      public void onLoadDownListener() {
        // A load that completes while the tab is hidden is dropped here. onFragmentVisibleChanged
        // loads on the first visible transition instead.
        if (isVisible() && getUserVisibleHint()) {
          loadData();
        }
      }
    });

    // Kept in a field so onDestroyView can remove this exact instance. Because initView runs for
    // every created view, skipping the removal would stack listeners.
    FlutterBoost.instance().channel().addEventListener("NetEventChannel", netEventListener = new FlutterBoostPlugin.EventListener() {
      @Override
      public void onEvent(String name, Map arguments) {
        Logger.d("initMainScreen", String.valueOf(arguments));
        if (arguments != null) {
          String pageRouter = (String) arguments.get("pageRouter");
          String splitStr_1 = ".";
          String module_name = "";
          String page_name = "";
          if (pageRouter.contains(splitStr_1)) {
            // A route such as "Native.A10194" yields module "Native" and page "A10194". Parts past
            // the second are ignored, and a route with no dot leaves both names empty.
            String[] pageNames = pageRouter.split("\\.");
            module_name = pageNames[0];
            page_name = pageNames[1];
          }
          Log.i("openPageByUrl", page_name);
          try {
            /**
             * 判断从哪个页面跳转
             */
            if ("Native.".contains(module_name)) {
              /**
               * 判断跳转的页面
               */
              if ("A10194".equals(page_name) || "A10110".equals(page_name)) {
                /**
                 * 检查flutter网络请求是否完成
                 */
                if (!homeDataUtils.loaded_board || !homeDataUtils.loaded_plot) {
                  // Runs only while board or plot data is still missing. Route events that arrive
                  // after both have loaded trigger nothing.
                  homeDataUtils.loadNetData(getContext());
                }
              }
            }
          } catch (Exception e) {
          }
        }
      }
    });

    FlutterBoost.instance().channel().addEventListener("MessageEventChannel", messageEventListener = new FlutterBoostPlugin.EventListener() {
      @Override
      public void onEvent(String name, Map arguments) {
        // Every event on this channel moves HomeActivity's pager to index 1, whatever its name and
        // arguments. The cast requires the fragment to be hosted by HomeActivity.
        Logger.d("MessageEventChannel", arguments.toString());
        /**
         * 跳转到消息界面
         */
        ((HomeActivity) getActivity()).setViewPagePostion(1);
      }
    });

    //初始化网络数据
    homeDataUtils.initData(this.getContext());
    // Params are serialized when the page is built, from whatever homeDataUtils holds right after
    // initData returns.
    mFragment = new FlutterFragment.NewEngineFragmentBuilder().url("/MainScreen").params(homeDataUtils.initDataToJson()).build();
    // Plain commit is used here because this runs inside onCreateView, before any saved state.
    getChildFragmentManager().beginTransaction().replace(R.id.fragment_stub, mFragment).commit();
  }

  private void loadData() {
    //更新数据
    homeDataUtils.initDataAgain(this.getContext());
    // Each reload builds a new FlutterFragment with a new engine, so the page restarts with fresh
    // params rather than updating in place.
    FlutterFragment fragment = new FlutterFragment.NewEngineFragmentBuilder().url("/MainScreen").params(homeDataUtils.initDataToJson()).build();
    // Allows state loss because this can run from bus or channel callbacks after the activity has
    // saved its state, where commit would throw IllegalStateException.
    getChildFragmentManager().beginTransaction().replace(R.id.fragment_stub, fragment).commitAllowingStateLoss();
  }

  //消息状态更新时触发
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onReceiveMessageUpdatedEvent(MessageStatusUpdatedEvent event) {
    // If the tab is shown, it rebuilds now; if hidden, it clears isLoadData so the next visible
    // transition reloads.
    if (isVisible() && getUserVisibleHint()) {
      loadData();
    } else {
      isLoadData = false;
    }
  }

  //收到新消息时触发
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onReceiveNewMessage(NewMessageEvent event) {
    // Same rule as the status-update handler: reload now if shown, otherwise defer to the next
    // visible transition.
    if (isVisible() && getUserVisibleHint()) {
      loadData();
    } else {
      isLoadData = false;
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    FlutterBoost.instance().channel().removeEventListener("NetEventChannel", netEventListener);
    FlutterBoost.instance().channel().removeEventListener("MessageEventChannel", messageEventListener);
    // Nulls title. A second unbind without a new bind in between throws IllegalStateException.
    unbinder.unbind();
  }

  @Override
  protected void onFragmentVisibleChanged(boolean visible) {
    super.onFragmentVisibleChanged(visible);
    // Loads only on the first visible transition unless a hidden-time message cleared the flag.
    // For example, visible, hidden, visible with no messages loads once.
    if (visible) {
      if (!isLoadData) {
        isLoadData = true;
        loadData();
      }
    }
  }

  @Override
  public void onPause() {
    NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
    super.onPause();
  }

  @Override
  public void onResume() {
    // The tracing calls bracket super.onResume; onStart and onCreate follow the same begin, super,
    // end pattern.
    NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
        "com.syrirel.gasmanager.modules.home.TabHomeFragment");
    super.onResume();
    NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
        "com.syrirel.gasmanager.modules.home.TabHomeFragment");
  }

  @Override
  public void onStart() {
    NBSFragmentSession.getInstance()
        .fragmentSessionStarted(getClass().getName(), "com.syrirel.gasmanager.modules.home.TabHomeFragment");
    super.onStart();
    NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.syrirel.gasmanager.modules.home.TabHomeFragment");
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
    // The visibility checks before each reload read this value back through getUserVisibleHint.
    super.setUserVisibleHint(isVisibleToUser);
  }
}
