/*
 * One tracked run of a tool: its id, tool id, title, state, a float progress, detail text and
 * creation time in milliseconds. All fields are final, so a change of state or progress means
 * building a new job. Equality compares all seven fields.
 */
package app.welsatix;

import kotlin.jvm.internal.Intrinsics;
import support.DataClassSupport;

public final class WorkspaceJob {

    public final String id;

    public final ToolId toolId;

    public final String title;

    public final JobState state;

    public final float progress;

    public final String detail;

    public final long createdAtMs;

    /**
     * id, toolId, title, state and detail are checked here and throw at construction when null.
     * progress and createdAtMs are stored as given, with no range check.
     */
    public WorkspaceJob(String id, ToolId toolId, String title, JobState jobState, float progress, String detail, long createdAtMs) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(toolId, "toolId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(jobState, "state");
        Intrinsics.checkNotNullParameter(detail, "detail");
        this.id = id;
        this.toolId = toolId;
        this.title = title;
        this.state = jobState;
        this.progress = progress;
        this.detail = detail;
        this.createdAtMs = createdAtMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkspaceJob)) {
            return false;
        }
        WorkspaceJob workspaceJob = (WorkspaceJob) obj;
        // Float.compare lets a NaN progress equal itself, matching the Float-based hash.
        return Intrinsics.areEqual(this.id, workspaceJob.id) && this.toolId == workspaceJob.toolId && Intrinsics.areEqual(this.title, workspaceJob.title) && this.state == workspaceJob.state && Float.compare(this.progress, workspaceJob.progress) == 0 && Intrinsics.areEqual(this.detail, workspaceJob.detail) && this.createdAtMs == workspaceJob.createdAtMs;
    }

    @Override
    public final int hashCode() {
        // Folds id, toolId, title, state, progress and detail in order with multiplier 31, then
        // adds the hash of createdAtMs.
        return Long.hashCode(this.createdAtMs) + DataClassSupport.hashWith(DataClassSupport.hashFloat(this.progress, (this.state.hashCode() + DataClassSupport.hashWith((this.toolId.hashCode() + (this.id.hashCode() * 31)) * 31, 31, this.title)) * 31, 31), 31, this.detail);
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, with progress shown as a plain float.
        return "WorkspaceJob(id=" + this.id + ", toolId=" + this.toolId + ", title=" + this.title + ", state=" + this.state + ", progress=" + this.progress + ", detail=" + this.detail + ", createdAtMs=" + this.createdAtMs + ")";
    }
}
