/*
 * Covers three things. CallbackObserver subscriptions are grouped by key in the SessionCache
 * singleton, and a whole group can be disposed. An activity's group is disposed when the activity
 * is destroyed. BeanObserver posts an ApiException for codes 401 and 402 but still delivers every
 * bean.
 */
package app.ui;

import com.lorrilia.comic.mvvm.view.activity.FeedbackActivity;
import com.melvitix.tool.bean.Bean;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.base.core.net.ApiException;
import app.cache.CallbackObserver;
import app.cache.SessionCache;
import app.lib.support.common.helper.tools.AppUtils;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BaseLayerTest {

    /**
     * Collects the ApiExceptions this test object receives while it is registered on the event
     * bus.
     */
    final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onEvent(ApiException e) {
        events.add(e);
    }

    @After
    public void tearDown() {
        // The bus registration and the SessionCache map are shared across tests, so both are reset
        // after each test to stop one test's subscriptions leaking into the next.
        AppUtils.unregister(this);
        SessionCache.getInstance().observers.clear();
    }

    @Test
    public void callbackObserversShareTheirKeysGroupAndDeliverValues() {
        List<Object> seen = new ArrayList<>();
        PublishSubject<Integer> first = PublishSubject.create();
        PublishSubject<Integer> second = PublishSubject.create();
        // Both observers use the key "Screen", so they share one group in the cache.
        first.subscribe(new CallbackObserver<Integer>("Screen") {
            @Override
            public void onResult(Integer value) {
                seen.add(value);
            }
        });
        second.subscribe(new CallbackObserver<Integer>("Screen") {
            @Override
            public void onResult(Integer value) {
                seen.add(value);
            }
        });
        // Observable.just emits 3 while subscribe is still running, so 3 comes first in seen.
        Observable.just(3).subscribe(new CallbackObserver<Integer>("Other") {
            @Override
            public void onResult(Integer value) {
                seen.add(value);
            }
        });
        first.onNext(1);
        // There are two keys, "Screen" and "Other", and the "Screen" group holds two
        // subscriptions.
        assertEquals(2, SessionCache.getInstance().observers.size());
        assertEquals(2, SessionCache.getInstance().observers.get("Screen").size());

        // Disposing the group cuts both "Screen" subscriptions, so 2 is never delivered and both
        // subjects lose their observers.
        SessionCache.getInstance().observers.get("Screen").dispose();
        second.onNext(2);
        assertEquals(List.of(3, 1), seen);
        assertFalse(first.hasObservers() || second.hasObservers());
    }

    @Test
    public void aScreensSubscriptionsAreDisposedWhenItIsDestroyed() {
        ActivityController<FeedbackActivity> controller = Robolectric.buildActivity(FeedbackActivity.class).setup();
        PublishSubject<Integer> subject = PublishSubject.create();
        // The activity's className is used as the key, so its group is the one disposed on
        // destroy.
        subject.subscribe(new CallbackObserver<Integer>(controller.get().className) {
            @Override
            public void onResult(Integer value) {
            }
        });
        assertTrue(subject.hasObservers());
        controller.pause().stop().destroy();
        assertFalse(subject.hasObservers());
        // Destroying the activity also removes its key from the map.
        assertFalse(SessionCache.getInstance().observers.containsKey(FeedbackActivity.class.getName()));
    }

    @Test
    public void lostSessionCodesPostAnApiExceptionAndStillDeliverTheBean() {
        AppUtils.register(this);
        List<Bean> delivered = new ArrayList<>();
        BeanObserver observer = new BeanObserver(new ResultCallback<Bean>() {
            @Override
            public void onSuccess(Bean o) {
                delivered.add(o);
            }

            @Override
            public void onError(Throwable t) {
            }
        });
        // Only 401 and 402 post events, in that order; all four beans still reach onSuccess, with
        // 401 at index 1.
        for (int code : new int[]{200, 401, 402, 500}) {
            Bean bean = new Bean();
            bean.setCode(code);
            observer.onNext(bean);
        }
        assertEquals(4, delivered.size());
        assertEquals(2, events.size());
        assertEquals(401, ((ApiException) events.get(0)).code);
        assertEquals(402, ((ApiException) events.get(1)).code);
        assertEquals(401, delivered.get(1).getCode());
    }
}
