/*
 * Value pair of an int rating and a flag for showing the rating button. Equality, hashing and text
 * are all based on both fields.
 */
package sessionend;

public final class RatingBlock {
    public final int rating;
    public final boolean isShowRatingButton;

    /**
     * The default is rating 0 with the button shown.
     */
    public RatingBlock() {
        this(0, true);
    }

    public RatingBlock(int rating, boolean isShowRatingButton) {
        this.rating = rating;
        this.isShowRatingButton = isShowRatingButton;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RatingBlock)) {
            return false;
        }
        RatingBlock ratingBlock = (RatingBlock) obj;
        return this.rating == ratingBlock.rating && this.isShowRatingButton == ratingBlock.isShowRatingButton;
    }

    @Override
    public final int hashCode() {
        // The hash is rating * 31 plus Boolean.hashCode of the flag. For example, rating 2 with
        // true gives 62 + 1231 = 1293.
        return Boolean.hashCode(this.isShowRatingButton) + (Integer.hashCode(this.rating) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RatingBlock(rating=");
        sb.append(this.rating);
        sb.append(", isShowRatingButton=");
        sb.append(this.isShowRatingButton);
        sb.append(")");
        return sb.toString();
    }
}
