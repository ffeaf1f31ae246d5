/*
 * Holds one ID-photo size preset as an immutable value: a numeric id, a display title and a pixel
 * size kept as text such as "295 × 413". Equality, hashing and printing all use the same three
 * fields.
 */
package app.welsatix;

import support.DataClassSupport;

public final class IdPhotoSpec {

    public final int id;

    public final String title;

    public final String pixelSize;

    public IdPhotoSpec(int id, String title, String pixelSize) {
        this.id = id;
        this.title = title;
        this.pixelSize = pixelSize;
    }

    /**
     * Returns the same value as the public id field.
     */
    public final int getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdPhotoSpec)) {
            return false;
        }
        IdPhotoSpec idPhotoSpec = (IdPhotoSpec) obj;
        // The ids are compared first, so the title and pixelSize are only dereferenced when the
        // ids match. Both are expected non-null, because String.equals is called on them directly.
        return this.id == idPhotoSpec.id && this.title.equals(idPhotoSpec.title) && this.pixelSize.equals(idPhotoSpec.pixelSize);
    }

    @Override
    public final int hashCode() {
        // Folds id, then title, then pixelSize with multiplier 31 through DataClassSupport. These
        // are the three fields equals compares, so equal specs hash alike.
        return this.pixelSize.hashCode() + DataClassSupport.hashWith(Integer.hashCode(this.id) * 31, 31, this.title);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("IdPhotoSpec(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", pixelSize=");
        // Gives text like IdPhotoSpec(id=1, title=…, pixelSize=295 × 413). DataClassSupport
        // appends the size and the closing parenthesis.
        return DataClassSupport.finishToString(sb, this.pixelSize, ")");
    }
}
