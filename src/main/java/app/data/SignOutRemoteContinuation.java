package app.data;

public final class SignOutRemoteContinuation extends m9.c_2 {
    /**
     * index and source are stored beside the label for signOutRemote.
     */
    public int index;
    public final app.auth.AuthClient owner;
    public ma.a_2 source;
    public Object result;
    public int label;

    public SignOutRemoteContinuation(app.auth.AuthClient authClient, m9.c_2 continuation) {
        super(continuation);
        this.owner = authClient;
    }

    @Override
    public final Object n(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.signOutRemote(this);
    }
}
