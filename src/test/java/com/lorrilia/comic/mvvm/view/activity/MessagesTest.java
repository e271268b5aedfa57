/*
 * Tests the message centre under Robolectric. withTwoInteractions and login prepare accounts on
 * the server, open starts MessageActivity with a given intent, and row returns the data binding of
 * a list row once it has been laid out. Most checks look at the centre's systemUnreadCount and
 * interactUnreadCount, the tab dividers and the header, and they are compared with the server's
 * own answers fetched through ApiService. setUp clears the navigator's activity list and the
 * access token, and tearDown destroys every controller that was collected.
 */
package com.lorrilia.comic.mvvm.view.activity;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrilia.comic.TestServer;
import com.lorrilia.comic.mvvm.model.ApiService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingUtil;
import app.base.core.common.ActivityNavigator;
import app.binding.mapper.BaseApplication;
import app.comic.core.config.AdCache;
import app.ui.binding.SettingsBinding2;

import static com.lorrilia.comic.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    ApiService api;
    final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void setUp() {
        TestServer.use();
        api = BaseApplication.retrofit.create(ApiService.class);
        ActivityNavigator.activities.clear();
        AdCache.accessToken = "";
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : controllers)
            controller.pause().stop().destroy();
    }

    @Test
    public void messageCentreShowsUnreadTabsAndMarksAllRead() {
        withTwoInteractions("13900001401");
        MessageActivity centre = open(new Intent());
        // Each new user here has 3 unread system messages, and withTwoInteractions adds 2
        // interactions, a reply and a like. A visible tab divider marks a tab that still has
        // unread items.
        waitFor(() -> centre.systemUnreadCount == 3 && centre.interactUnreadCount == 2);
        assertEquals(View.VISIBLE, centre.tabItemBindings[0].divider.getVisibility());
        assertEquals(View.VISIBLE, centre.tabItemBindings[1].divider.getVisibility());
        assertEquals("系统消息", centre.tabItemBindings[0].title.getText().toString());

        centre.binding.headerLayout.performClick(); // 一键已读
        // Marking all read hides the header and both dividers, marks the row at index 1 as read,
        // and brings the server's message count to 0.
        waitFor(() -> centre.binding.headerLayout.getVisibility() == View.GONE);
        assertEquals(View.GONE, centre.tabItemBindings[0].divider.getVisibility());
        assertEquals(View.GONE, centre.tabItemBindings[1].divider.getVisibility());
        assertEquals(1, centre.interactMessageFragment.adapter.getItem(1).getIsRead());
        assertEquals(0, api.getMyInfo().blockingFirst().getData().getMessageCount());
    }

    @Test
    public void tappingAnInteractMessageMarksItReadAndOpensTheComment() {
        String commentId = withTwoInteractions("13900001402");
        MessageActivity centre = open(new Intent());
        waitFor(() -> centre.interactUnreadCount == 2);
        SettingsBinding2 row = (SettingsBinding2) row(centre.interactMessageFragment.binding.recyclerView, 0);
        // Row 0's divider is visible while its message is unread.
        assertEquals(View.VISIBLE, row.divider.getVisibility());

        // The tap opens ComicCommentDetailsActivity with the comment id and marks one message
        // read. The unread count goes from 2 to 1 and the row's divider hides, but the tab divider
        // stays because one message is still unread, matching the server's count of 1.
        row.getRoot().performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ComicCommentDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(commentId, next.getStringExtra("commentId"));
        waitFor(() -> centre.interactUnreadCount == 1);
        assertEquals(1, centre.interactMessageFragment.unreadCount);
        assertEquals(View.GONE, row.divider.getVisibility());
        assertEquals(View.VISIBLE, centre.tabItemBindings[1].divider.getVisibility());
        assertEquals(1, api.getInteractMessages(1, 20).blockingFirst().getData().getUnread());
    }

    @Test
    public void systemMessageOpensItsDetailsWithHighlights() {
        login(api, "13900001403");
        MessageActivity centre = open(new Intent());
        waitFor(() -> centre.systemUnreadCount == 3);
        // Tapping the first system message marks it read, taking the count from 3 to 2, and starts
        // MessageDetailsActivity. The test then builds that activity from the same intent.
        row(centre.systemMessageFragment.binding.recyclerView, 0).getRoot().performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MessageDetailsActivity.class.getName(), next.getComponent().getClassName());
        waitFor(() -> centre.systemUnreadCount == 2);

        ActivityController<MessageDetailsActivity> controller = Robolectric.buildActivity(MessageDetailsActivity.class, next).setup();
        controllers.add(controller);
        MessageDetailsActivity details = controller.get();
        assertEquals("欢迎来到漫画世界", details.binding.contentText.getText().toString());
        Spanned content = (Spanned) details.binding.nameText.getText();
        // The name text carries exactly one colour span, and it covers the words "100金币".
        ForegroundColorSpan[] spans = content.getSpans(0, content.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals("100金币", content.subSequence(content.getSpanStart(spans[0]), content.getSpanEnd(spans[0])).toString());
    }

    @Test
    public void emptyInteractListShowsTheEmptyStateAndPushSelectsThePage() {
        login(api, "13900001404");
        // The "postion" value in pushData chooses the page: "1" selects page 1 at start, and a
        // later intent with "0" selects page 0 through onNewIntent.
        MessageActivity centre = open(new Intent().putExtra("pushData", "{\"postion\":\"1\"}"));
        assertEquals(1, centre.binding.viewPager.getCurrentItem());
        // A newer push to the running centre selects its own page.
        centre.onNewIntent(new Intent().putExtra("pushData", "{\"postion\":\"0\"}"));
        assertEquals(0, centre.binding.viewPager.getCurrentItem());
        // This user has no interactions, so the interact count stays 0 and its tab divider stays
        // hidden. The 3 unread system messages keep the header visible.
        waitFor(() -> centre.interactMessageFragment.binding.contentLayout.getVisibility() == View.VISIBLE);
        assertEquals(0, centre.interactUnreadCount);
        assertEquals(View.GONE, centre.tabItemBindings[1].divider.getVisibility());
        waitFor(() -> centre.systemUnreadCount == 3);
        assertEquals(View.VISIBLE, centre.binding.headerLayout.getVisibility());
    }

    /** A user whose comment got a reply and a like from another user; returns the comment id. */
    String withTwoInteractions(String phone) {
        // The other account signs in first and its token is kept. Once the comment has been posted
        // as phone, the token is switched to the other account for the reply and the like, then
        // switched back, so the caller ends signed in as phone.
        login(api, "13900001499");
        String other = AdCache.accessToken;
        login(api, phone);
        api.sendComment("7", null, "求更新").blockingFirst();
        // The new comment's id is read back from the comment list for the same id, "7", that the
        // comment was sent to.
        String commentId = api.getComments("7", 1, 1, 1).blockingFirst().getData().get(0).getComment().getId();
        String mine = AdCache.accessToken;
        AdCache.accessToken = other;
        api.sendReply(commentId, null, null, "同求").blockingFirst();
        api.like(commentId, true).blockingFirst();
        AdCache.accessToken = mine;
        return commentId;
    }

    MessageActivity open(Intent intent) {
        // setClass fills in the target activity, so callers only need to pass extras.
        intent.setClass(RuntimeEnvironment.getApplication(), MessageActivity.class);
        ActivityController<MessageActivity> controller = Robolectric.buildActivity(MessageActivity.class, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    androidx.databinding.ViewDataBinding row(RecyclerView recycler, int position) {
        // The row is looked up after idle(100), so the RecyclerView has laid it out. The binding
        // comes from the itemView of the holder at the given adapter position.
        idle(100);
        return DataBindingUtil.getBinding(recycler.findViewHolderForAdapterPosition(position).itemView);
    }

}
