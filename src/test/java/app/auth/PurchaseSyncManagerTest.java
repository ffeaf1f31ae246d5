/*
 * Drives PurchaseSyncManager directly against a CloudServer. It is wired by hand with a signed-up
 * AuthClient, a membership object, an unconfined coroutine scope, a MutableStateFlow of
 * BillingUiState and a real BillingClient. A purchase update is fed in the way the billing library
 * would deliver it. The manager's sync reports through the state flow, which settled() polls, and
 * the membership state is then read back. The public helpers signedUp and run are also used by
 * other tests.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;

import androidx.lifecycle.d0_2;

import app.billing3.BillingUiState;
import app.data.MembershipState;
import app.data.ResponseParser;
import app.data.VerificationChallenge;
import app.media.MediaToolkit;

import cloudserver.CloudServer;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;

import java.util.Arrays;
import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The subscription page's service side, without Play: the purchase manager as BillingModule wires it (the
 * section itself, unavailable billing, a verified purchase and restore: SubscriptionTest, through the Activity).
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseSyncManagerTest {
    private CloudServer server;
    private AuthClient client;
    /**
     * Also set as the manager's statusSource, and read back by membershipState().
     */
    private d0_2 membership;
    private PurchaseSyncManager sync;
    private MutableStateFlow<BillingUiState> state;

    @Before
    public void setUp() throws Exception {
        server = CloudServer.start(0);
        System.setProperty("shuimingyin.baseUrl", server.baseUrl());
        ResponseParser.baseUrl = server.baseUrl();
        Application application = RuntimeEnvironment.getApplication();
        client = signedUp(application, server, "13912345678");
        membership = new d0_2(7, client);
        sync = new PurchaseSyncManager();
        sync.authClient = client;
        sync.statusSource = membership;
        // SupervisorJob keeps one failed child from cancelling the scope. The unconfined
        // dispatcher starts launched work on the calling thread.
        sync.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getUnconfined()));
        // Message and error both start null; settled() relies on this to tell when the sync has
        // ended.
        state = StateFlowKt.MutableStateFlow(new BillingUiState(false, false, false, Collections.emptyList(), null, null));
        sync.stateFlow = state;
        // The manager is its own purchases listener, and the billing builder requires pending
        // purchases to be enabled before build().
        sync.billingClient = BillingClient.newBuilder(application).setListener(sync)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
        sync.productIds = Arrays.asList("membership_one_month", "membership_three_months", "membership_six_months", "membership_one_year");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** An account signed up on the server stand-in through the app's own AuthClient. */
    public static AuthClient signedUp(Application application, CloudServer server, String phone) throws Exception {
        AuthClient client = new AuthClient(new MediaToolkit(application));
        VerificationChallenge challenge = run((scope, c) -> client.sendVerificationCode(phone, false, c));
        String token = run((scope, c) -> client.verifyCode(challenge.id, server.lastVerificationCode(phone), c));
        run((scope, c) -> client.signUp(phone, token, "abcd1234", c));
        return client;
    }

    @SuppressWarnings("unchecked")
    public static <T> T run(Function2<Object, kotlin.coroutines.Continuation, Object> block) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) block);
    }

    private MembershipState membershipState() throws Exception {
        // Calls u with status and reads the state from the MembershipSnapshot it returns.
        return ((app.data.MembershipSnapshot) run((scope, c) -> membership.u("status", null, c))).state;
    }

    /** The state once the sync launched on the manager's scope has ended (the HTTP calls run on IO). */
    private BillingUiState settled() throws InterruptedException {
        // Up to 500 waits of 20 ms, about 10 seconds, until a message or an error appears. The
        // last state is returned either way.
        for (int i = 0; i < 500 && state.getValue().message == null && state.getValue().error == null; i++) {
            Thread.sleep(20);
        }
        return state.getValue();
    }

    private static Purchase purchase(String token) throws Exception {
        // A purchased (state 1), acknowledged one-month purchase carrying the given token.
        return new Purchase("{\"orderId\":\"GPA.1\",\"productId\":\"membership_one_month\",\"purchaseToken\":\"" + token
                + "\",\"purchaseState\":1,\"acknowledged\":true}", "sig");
    }

    @Test
    public void purchaseTheServerRejectsLeavesMembershipOff() throws Exception {
        // Response code 0 is OK, so the manager goes on to verify this token with the server,
        // which has no record of it.
        sync.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(), Collections.singletonList(purchase("token-unknown")));
        assertEquals("Google Play 没有这笔交易，无法验证。", settled().error);
        assertNotEquals(MembershipState.PREMIUM, membershipState());
    }
}
