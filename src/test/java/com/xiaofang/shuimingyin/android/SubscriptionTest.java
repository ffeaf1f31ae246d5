/*
 * Drives the signed-in account page of MainActivity against a local CloudServer and checks what
 * its subscription section shows in three cases: no product data from Play, a purchase that the
 * server verifies, and a restore query that finds nothing. Each test opens the account tab and
 * waits for the phone number before it acts. Play's answers are handed to the activity's component
 * on the main thread. The membership is then read back by pressing the sync button.
 */
package com.xiaofang.shuimingyin.android;

import static androidx.compose.ui.test.ActionsKt.performClick;
import static androidx.compose.ui.test.AssertionsKt.assertIsNotEnabled;
import static androidx.compose.ui.test.FiltersKt.hasText;
import static androidx.compose.ui.test.FiltersKt.isSelectable;

import androidx.compose.ui.test.SemanticsMatcher;
import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.test.core.app.ActivityScenario;

import app.auth.PurchaseSyncManagerTest;
import app.billing3.BillingResultHandler;
import app.data.ResponseParser;

import cloudserver.CloudServer;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The subscription section of the account page, signed in. Play's billing service is missing here
 * (billing 7.1.1 answers unavailable); only this test hands Play's answers to the purchase manager.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w420dp-h2400dp")
public class SubscriptionTest {
    /**
     * Order 0 makes this the outer rule, so its setup runs before the compose rule's setup and its
     * teardown runs after.
     */
    @Rule(order = 0) public final ComposeRobolectricReset reset = new ComposeRobolectricReset();
    /**
     * The empty rule launches nothing itself; each test starts MainActivity through
     * ActivityScenario and the rule then finds that composition.
     */
    @Rule(order = 1) public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();
    private CloudServer server;

    @Before
    public void setUp() throws Exception {
        server = CloudServer.start(0);
        // Both addresses are set before the account is signed up and before any launch, so the
        // app's first request already reaches this server.
        System.setProperty("shuimingyin.baseUrl", server.baseUrl());
        ResponseParser.baseUrl = server.baseUrl();
        PurchaseSyncManagerTest.signedUp(RuntimeEnvironment.getApplication(), server, "13912345678");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private SemanticsNodeInteraction text(String text) {
        // Exact, case-sensitive match in the merged tree, with no waiting; an absent node fails
        // only when it is asserted on.
        return compose.onNode(hasText(text, false, false), false);
    }

    /** Waits (idling the main looper) until a node shows the text, or a text starting with it. */
    private SemanticsNodeInteraction shown(String text) {
        // The substring flag is on, so a node holding longer text, such as the message after
        // "无法读取订阅商品：", still matches.
        SemanticsMatcher matcher = hasText(text, true, false);
        // Passing false for the root check makes the poll return an empty list instead of throwing
        // before anything is composed; the wait fails after 5000 ms.
        compose.waitUntil(5000, () -> !compose.onAllNodes(matcher, false).fetchSemanticsNodes(false, "").isEmpty());
        return compose.onNode(matcher, false);
    }

    private ActivityScenario<MainActivity> accountPage() {
        ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class);
        // Selecting isSelectable() picks the tab and skips any plain label with the same text.
        performClick(compose.onNode(hasText("账户", false, false).and(isSelectable()), false));
        // Waiting for the signed-up number ensures the account state has loaded before the caller
        // acts; the caller closes the scenario.
        shown("+86 13912345678");
        return scenario;
    }

    /**
     * Response code 0 is the billing library's OK.
     */
    private static final BillingResult OK = BillingResult.newBuilder().setResponseCode(0).build();

    /** The membership as the page shows it after the user syncs the account's status. */
    private void syncStatus(String membership) {
        performClick(text("同步状态"));
        shown(membership);
    }

    @Test
    public void withoutPlayTheSectionShowsUnavailableAndNoPlanCanBeOrdered() {
        try (ActivityScenario<MainActivity> scenario = accountPage()) {
            shown("无法读取订阅商品：");
            text("尚未从 Google Play 读取到四档订阅商品。").assertExists(null);
            text("订阅").assertDoesNotExist();
            assertIsNotEnabled(text("恢复购买"));
            syncStatus("可领取一次性 1 小时免费体验");
            text("会员有效").assertDoesNotExist();
        }
    }

    @Test
    public void purchaseVerifiedByTheServerShowsTheMembership() throws Exception {
        server.registerPlayPurchase("token-ok", "membership_one_month");
        // purchaseState 1 is the billing library's PURCHASED state.
        Purchase purchase = new Purchase("{\"orderId\":\"GPA.1\",\"productId\":\"membership_one_month\","
                + "\"purchaseToken\":\"token-ok\",\"purchaseState\":1,\"acknowledged\":true}", "sig");
        try (ActivityScenario<MainActivity> scenario = accountPage()) {
            // Delivers the purchase on the main thread, through the component's
            // onPurchasesUpdated, as the billing listener would.
            scenario.onActivity(activity -> activity.viewModel.container.component.onPurchasesUpdated(OK, Collections.singletonList(purchase)));
            shown("订阅已验证并同步到账户。");
            syncStatus("会员有效");
        }
    }

    @Test
    public void restoreWithNoPurchaseLeavesTheMembershipOff() {
        try (ActivityScenario<MainActivity> scenario = accountPage()) {
            // Play's answer to the restore query (PurchaseSyncManager.queryPurchases): no owned subscription
            scenario.onActivity(activity -> new BillingResultHandler(activity.viewModel.container.component)
                    .onQueryPurchasesResponse(OK, Collections.emptyList()));
            // The empty purchase list gives the nothing-to-restore message, and the sync that
            // follows still reports only the trial offer.
            shown("没有找到可恢复的有效订阅。");
            syncStatus("可领取一次性 1 小时免费体验");
            text("会员有效").assertDoesNotExist();
        }
    }
}
