/*
 * A singleton property reference to the id field of WorkspaceJob; get casts its receiver to
 * WorkspaceJob, so a receiver of any other type throws ClassCastException.
 */
package app.account;

import app.welsatix.WorkspaceJob;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class RecordIdReference extends PropertyReference1Impl {
    public static final RecordIdReference ID = new RecordIdReference(WorkspaceJob.class, "id", "getId()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object $this) {
        return ((WorkspaceJob) $this).id;
    }

    public RecordIdReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
