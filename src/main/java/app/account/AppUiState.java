/*
 * Holds one immutable snapshot of the whole screen: the chosen tab and tool, the inputs, the
 * processing stage with its progress, results and failures, the saved jobs and exports, and the
 * account form with its verification data. No snapshot is changed after construction. The next one
 * is built with copy$default, which takes each field either from a new argument or from the old
 * instance, as a bit mask says. equals, hashCode and toString each walk all 29 fields in
 * declaration order, so two snapshots with the same field values compare equal and hash alike.
 */
package app.account;

import android.net.Uri;

import app.data.MembershipSnapshot;
import app.data.UserProfile;
import app.welsatix.JobState;
import app.welsatix.ToolId;
import app.welsatix.WorkspaceConfiguration;

import a4.HashCombiner;

import java.util.List;

import n2.ComposeSideEffects;

import kotlin.jvm.internal.Intrinsics;

public final class AppUiState {
    public final NavigationTab destination;
    public final ToolId selectedTool;
    public final List inputs;
    public final Uri referenceImage;
    public final String linkText;
    public final WorkspaceConfiguration configuration;
    public final JobState stage;
    /**
     * equals compares progress with Float.compare, so NaN equals NaN while 0.0F and -0.0F count as
     * different.
     */
    public final float progress;
    public final String progressDetail;
    public final List results;
    public final List failures;
    public final String recognizedText;
    public final String notice;
    public final String error;
    public final List jobs;
    public final List exports;
    public final UserProfile profile;
    public final boolean restoringSession;
    public final MembershipSnapshot membership;
    public final AccountFlow accountFlow;
    public final String phone;
    public final String password;
    public final String confirmPassword;
    public final String verificationCode;
    public final String verificationChallengeId;
    public final String pendingVerificationToken;
    public final boolean accountBusy;
    public final String accountMessage;
    public final String accountError;

    /**
     * Only destination, inputs, stage, results, failures, jobs, exports and accountFlow are
     * null-checked here, and any of them being null throws. Every other reference field may be
     * null when a snapshot is built directly. The lists are stored as given.
     */
    public AppUiState(NavigationTab destination, ToolId selectedTool, List inputs, Uri referenceImage, String linkText, WorkspaceConfiguration configuration, JobState stage, float progress, String progressDetail, List results, List failures, String recognizedText, String notice, String error, List jobs, List exports, UserProfile profile, boolean restoringSession, MembershipSnapshot membership, AccountFlow accountFlow, String phone, String password, String confirmPassword, String verificationCode, String verificationChallengeId, String pendingVerificationToken, boolean accountBusy, String accountMessage, String accountError) {
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(inputs, "inputs");
        Intrinsics.checkNotNullParameter(stage, "stage");
        Intrinsics.checkNotNullParameter(results, "results");
        Intrinsics.checkNotNullParameter(failures, "failures");
        Intrinsics.checkNotNullParameter(jobs, "jobs");
        Intrinsics.checkNotNullParameter(exports, "exports");
        Intrinsics.checkNotNullParameter(accountFlow, "accountFlow");
        this.destination = destination;
        this.selectedTool = selectedTool;
        this.inputs = inputs;
        this.referenceImage = referenceImage;
        this.linkText = linkText;
        this.configuration = configuration;
        this.stage = stage;
        this.progress = progress;
        this.progressDetail = progressDetail;
        this.results = results;
        this.failures = failures;
        this.recognizedText = recognizedText;
        this.notice = notice;
        this.error = error;
        this.jobs = jobs;
        this.exports = exports;
        this.profile = profile;
        this.restoringSession = restoringSession;
        this.membership = membership;
        this.accountFlow = accountFlow;
        this.phone = phone;
        this.password = password;
        this.confirmPassword = confirmPassword;
        this.verificationCode = verificationCode;
        this.verificationChallengeId = verificationChallengeId;
        this.pendingVerificationToken = pendingVerificationToken;
        this.accountBusy = accountBusy;
        this.accountMessage = accountMessage;
        this.accountError = accountError;
    }

    /**
     * Each mask bit stands for one field in constructor order, from 1 for destination up to
     * 268435456 for accountError. A set bit keeps the old value and a clear bit takes the
     * argument. Example: to change only phone, pass 535822335, which is all 29 bits (536870911)
     * minus 1048576. newPhone then takes the phone argument and every other field is read from
     * appUiState.
     */
    public static AppUiState copy$default(AppUiState appUiState, NavigationTab destination, ToolId selectedTool, List inputs, Uri referenceImage, String linkText, WorkspaceConfiguration configuration, JobState stage, float progress, String progressDetail, List results, List failures, String recognizedText, String notice, String error, List jobs, List exports, UserProfile profile, MembershipSnapshot membership, AccountFlow accountFlow, String phone, String password, String confirmPassword, String verificationCode, String verificationChallengeId, boolean accountBusy, String accountMessage, String accountError, int mask) {
        NavigationTab newDestination = (mask & 1) != 0 ? appUiState.destination : destination;
        ToolId newSelectedTool = (mask & 2) != 0 ? appUiState.selectedTool : selectedTool;
        List newInputs = (mask & 4) != 0 ? appUiState.inputs : inputs;
        Uri newReferenceImage = (mask & 8) != 0 ? appUiState.referenceImage : referenceImage;
        String newLinkText = (mask & 16) != 0 ? appUiState.linkText : linkText;
        WorkspaceConfiguration newConfiguration = (mask & 32) != 0 ? appUiState.configuration : configuration;
        JobState newStage = (mask & 64) != 0 ? appUiState.stage : stage;
        float newProgress = (mask & 128) != 0 ? appUiState.progress : progress;
        String newProgressDetail = (mask & 256) != 0 ? appUiState.progressDetail : progressDetail;
        List newResults = (mask & 512) != 0 ? appUiState.results : results;
        List newFailures = (mask & 1024) != 0 ? appUiState.failures : failures;
        String newRecognizedText = (mask & 2048) != 0 ? appUiState.recognizedText : recognizedText;
        String newNotice = (mask & 4096) != 0 ? appUiState.notice : notice;
        String newError = (mask & 8192) != 0 ? appUiState.error : error;
        List newJobs = (mask & 16384) != 0 ? appUiState.jobs : jobs;
        List newExports = (mask & 32768) != 0 ? appUiState.exports : exports;
        UserProfile newProfile = (65536 & mask) != 0 ? appUiState.profile : profile;
        // restoringSession has no parameter in this method: a copy keeps the old value only when
        // bit 131072 is set and otherwise gets false.
        boolean newRestoringSession = (131072 & mask) != 0 ? appUiState.restoringSession : false;
        MembershipSnapshot newMembership = (262144 & mask) != 0 ? appUiState.membership : membership;
        AccountFlow newAccountFlow = (524288 & mask) != 0 ? appUiState.accountFlow : accountFlow;
        String newPhone = (1048576 & mask) != 0 ? appUiState.phone : phone;
        String newPassword = (2097152 & mask) != 0 ? appUiState.password : password;
        String newConfirmPassword = (4194304 & mask) != 0 ? appUiState.confirmPassword : confirmPassword;
        String newVerificationCode = (8388608 & mask) != 0 ? appUiState.verificationCode : verificationCode;
        String newVerificationChallengeId = (16777216 & mask) != 0 ? appUiState.verificationChallengeId : verificationChallengeId;
        // pendingVerificationToken also has no parameter: with bit 33554432 clear the copy's token
        // becomes null.
        String newPendingVerificationToken = (33554432 & mask) != 0 ? appUiState.pendingVerificationToken : null;
        boolean newAccountBusy = (67108864 & mask) != 0 ? appUiState.accountBusy : accountBusy;
        String newAccountMessage = (134217728 & mask) != 0 ? appUiState.accountMessage : accountMessage;
        String newAccountError = (mask & 268435456) != 0 ? appUiState.accountError : accountError;
        // With mask 0 no field of appUiState has been read yet, so this is the point where a null
        // appUiState throws NullPointerException.
        appUiState.getClass();
        // These checks reach wider than the constructor's. A copy also rejects null linkText,
        // configuration, progressDetail, recognizedText, phone, password and confirmPassword, so
        // copying a directly built snapshot that keeps one of those null throws.
        Intrinsics.checkNotNullParameter(newDestination, "destination");
        Intrinsics.checkNotNullParameter(newInputs, "inputs");
        Intrinsics.checkNotNullParameter(newLinkText, "linkText");
        Intrinsics.checkNotNullParameter(newConfiguration, "configuration");
        Intrinsics.checkNotNullParameter(newStage, "stage");
        Intrinsics.checkNotNullParameter(newProgressDetail, "progressDetail");
        Intrinsics.checkNotNullParameter(newResults, "results");
        Intrinsics.checkNotNullParameter(newFailures, "failures");
        Intrinsics.checkNotNullParameter(newRecognizedText, "recognizedText");
        Intrinsics.checkNotNullParameter(newJobs, "jobs");
        Intrinsics.checkNotNullParameter(newExports, "exports");
        Intrinsics.checkNotNullParameter(newAccountFlow, "accountFlow");
        Intrinsics.checkNotNullParameter(newPhone, "phone");
        Intrinsics.checkNotNullParameter(newPassword, "password");
        Intrinsics.checkNotNullParameter(newConfirmPassword, "confirmPassword");
        return new AppUiState(newDestination, newSelectedTool, newInputs, newReferenceImage, newLinkText, newConfiguration, newStage, newProgress, newProgressDetail, newResults, newFailures, newRecognizedText, newNotice, newError, newJobs, newExports, newProfile, newRestoringSession, newMembership, newAccountFlow, newPhone, newPassword, newConfirmPassword, newVerificationCode, newVerificationChallengeId, newPendingVerificationToken, newAccountBusy, newAccountMessage, newAccountError);
    }

    /**
     * Only another AppUiState whose 29 fields all match is equal. destination, selectedTool, stage
     * and accountFlow are compared by reference with ==, progress with Float.compare and the
     * booleans directly. Every other field goes through Intrinsics.areEqual, which treats two
     * nulls as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppUiState)) {
            return false;
        }
        AppUiState appUiState = (AppUiState) obj;
        // The && chain stops at the first differing field. The order changes how much is compared,
        // not the result.
        return this.destination == appUiState.destination && this.selectedTool == appUiState.selectedTool && Intrinsics.areEqual(this.inputs, appUiState.inputs) && Intrinsics.areEqual(this.referenceImage, appUiState.referenceImage) && Intrinsics.areEqual(this.linkText, appUiState.linkText) && Intrinsics.areEqual(this.configuration, appUiState.configuration) && this.stage == appUiState.stage && Float.compare(this.progress, appUiState.progress) == 0 && Intrinsics.areEqual(this.progressDetail, appUiState.progressDetail) && Intrinsics.areEqual(this.results, appUiState.results) && Intrinsics.areEqual(this.failures, appUiState.failures) && Intrinsics.areEqual(this.recognizedText, appUiState.recognizedText) && Intrinsics.areEqual(this.notice, appUiState.notice) && Intrinsics.areEqual(this.error, appUiState.error) && Intrinsics.areEqual(this.jobs, appUiState.jobs) && Intrinsics.areEqual(this.exports, appUiState.exports) && Intrinsics.areEqual(this.profile, appUiState.profile) && this.restoringSession == appUiState.restoringSession && Intrinsics.areEqual(this.membership, appUiState.membership) && this.accountFlow == appUiState.accountFlow && Intrinsics.areEqual(this.phone, appUiState.phone) && Intrinsics.areEqual(this.password, appUiState.password) && Intrinsics.areEqual(this.confirmPassword, appUiState.confirmPassword) && Intrinsics.areEqual(this.verificationCode, appUiState.verificationCode) && Intrinsics.areEqual(this.verificationChallengeId, appUiState.verificationChallengeId) && Intrinsics.areEqual(this.pendingVerificationToken, appUiState.pendingVerificationToken) && this.accountBusy == appUiState.accountBusy && Intrinsics.areEqual(this.accountMessage, appUiState.accountMessage) && Intrinsics.areEqual(this.accountError, appUiState.accountError);
    }

    /**
     * Folds every field into a running value that is multiplied by 31 after each step, in
     * declaration order, using 0 for a null nullable field, so equal snapshots give equal hashes.
     * A field added to equals must be folded in here too. Example start: with destination hashing
     * to d and selectedTool null, withTool is (d * 31 + 0) * 31.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.destination.hashCode() * 31;
        ToolId toolId = this.selectedTool;
        int withTool = (hashCode + (toolId == null ? 0 : toolId.hashCode())) * 31;
        int withInputs = (this.inputs.hashCode() + withTool) * 31;
        Uri uri = this.referenceImage;
        // linkText, progressDetail, recognizedText, phone, password, confirmPassword and
        // verificationCode are folded through HashCombiner.hashString with the running value and
        // 31. The nullable strings notice, error, verificationChallengeId,
        // pendingVerificationToken, accountMessage and accountError are hashed inline, with 0 for
        // null.
        int withLink = HashCombiner.hashString((withInputs + (uri == null ? 0 : uri.hashCode())) * 31, 31, this.linkText);
        int withConfiguration = (this.configuration.hashCode() + withLink) * 31;
        int withStage = (this.stage.hashCode() + withConfiguration) * 31;
        // progress here, and restoringSession and accountBusy further down, are folded through
        // ComposeSideEffects helpers rather than inline arithmetic.
        int withDetail = HashCombiner.hashString(ComposeSideEffects.hashFloat(this.progress, withStage, 31), 31, this.progressDetail);
        int withResults = (this.results.hashCode() + withDetail) * 31;
        int withRecognized = HashCombiner.hashString((this.failures.hashCode() + withResults) * 31, 31, this.recognizedText);
        String noticeText = this.notice;
        int withNotice = (withRecognized + (noticeText == null ? 0 : noticeText.hashCode())) * 31;
        String errorText = this.error;
        int withError = (withNotice + (errorText == null ? 0 : errorText.hashCode())) * 31;
        int withJobs = (this.jobs.hashCode() + withError) * 31;
        int withExports = (this.exports.hashCode() + withJobs) * 31;
        UserProfile userProfile = this.profile;
        int withRestoring = ComposeSideEffects.hashBoolean((withExports + (userProfile == null ? 0 : userProfile.hashCode())) * 31, 31, this.restoringSession);
        MembershipSnapshot membershipSnapshot = this.membership;
        int withMembership = (withRestoring + (membershipSnapshot == null ? 0 : membershipSnapshot.hashCode())) * 31;
        // The four nested hashString calls fold phone, password, confirmPassword and
        // verificationCode in that order, innermost first, after accountFlow and membership.
        int withCode = HashCombiner.hashString(HashCombiner.hashString(HashCombiner.hashString(HashCombiner.hashString((this.accountFlow.hashCode() + withMembership) * 31, 31, this.phone), 31, this.password), 31, this.confirmPassword), 31, this.verificationCode);
        String challengeId = this.verificationChallengeId;
        int withChallenge = (withCode + (challengeId == null ? 0 : challengeId.hashCode())) * 31;
        String token = this.pendingVerificationToken;
        int withBusy = ComposeSideEffects.hashBoolean((withChallenge + (token == null ? 0 : token.hashCode())) * 31, 31, this.accountBusy);
        String message = this.accountMessage;
        int withMessage = (withBusy + (message == null ? 0 : message.hashCode())) * 31;
        String accountErrorText = this.accountError;
        // The last field is added without a trailing multiply by 31, unlike every earlier step.
        return withMessage + (accountErrorText != null ? accountErrorText.hashCode() : 0);
    }

    /**
     * Writes every field as name=value in declaration order inside AppUiState(...). The
     * selectedTool field is labelled selectedToolId. The last value and the closing parenthesis
     * are appended through HashCombiner.appendClosing, which gets the builder, accountError and
     * ")".
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AppUiState(destination=");
        sb.append(this.destination);
        sb.append(", selectedToolId=");
        sb.append(this.selectedTool);
        sb.append(", inputs=");
        sb.append(this.inputs);
        sb.append(", referenceImage=");
        sb.append(this.referenceImage);
        sb.append(", linkText=");
        sb.append(this.linkText);
        sb.append(", configuration=");
        sb.append(this.configuration);
        sb.append(", stage=");
        sb.append(this.stage);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", progressDetail=");
        sb.append(this.progressDetail);
        sb.append(", results=");
        sb.append(this.results);
        sb.append(", failures=");
        sb.append(this.failures);
        sb.append(", recognizedText=");
        sb.append(this.recognizedText);
        sb.append(", notice=");
        sb.append(this.notice);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", jobs=");
        sb.append(this.jobs);
        sb.append(", exports=");
        sb.append(this.exports);
        sb.append(", profile=");
        sb.append(this.profile);
        sb.append(", restoringSession=");
        sb.append(this.restoringSession);
        sb.append(", membership=");
        sb.append(this.membership);
        sb.append(", accountFlow=");
        sb.append(this.accountFlow);
        sb.append(", phone=");
        sb.append(this.phone);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", confirmPassword=");
        sb.append(this.confirmPassword);
        sb.append(", verificationCode=");
        sb.append(this.verificationCode);
        sb.append(", verificationChallengeId=");
        sb.append(this.verificationChallengeId);
        sb.append(", pendingVerificationToken=");
        sb.append(this.pendingVerificationToken);
        sb.append(", accountBusy=");
        sb.append(this.accountBusy);
        sb.append(", accountMessage=");
        sb.append(this.accountMessage);
        sb.append(", accountError=");
        return HashCombiner.appendClosing(sb, this.accountError, ")");
    }
}
