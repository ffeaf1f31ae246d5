package app.account;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The four account entries (四个账户入口) the account page offers, in this order; label is the
 * text of each entry's chip.
 */
public enum AccountFlow {
    PASSWORD_LOGIN("密码登录"),
    VERIFICATION_LOGIN("验证码登录"),
    REGISTER("注册"),
    RECOVER_PASSWORD("找回密码");

    public final String label;

    /** The constants in declaration order, as Kotlin's entries. */
    public static final EnumEntries<AccountFlow> entries = EnumEntriesKt.enumEntries(values());

    AccountFlow(String label) {
        this.label = label;
    }
}
