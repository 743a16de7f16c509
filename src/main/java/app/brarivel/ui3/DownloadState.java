/*
 * Closed set of download states: two stateless singletons, Completed and NotStarted, and Progress,
 * which carries an integer. The singletons compare equal by type and Progress compares by its
 * value, so any two Progress(40) objects are equal and hash the same.
 */
package app.brarivel.ui3;

public abstract class DownloadState {

	public static final class Completed extends DownloadState {
		public static final Completed Instance = new Completed();

		@Override // java.lang.Object
		public final boolean equals(Object obj) {
			// Any Completed object counts as equal, not only Instance.
			return this == obj || (obj instanceof Completed);
		}

		@Override // java.lang.Object
		public final int hashCode() {
			return -2126793836;
		}

		@Override // java.lang.Object
		public final String toString() {
			return "Completed";
		}
	}

	public static final class NotStarted extends DownloadState {
		public static final NotStarted Instance = new NotStarted();

		@Override // java.lang.Object
		public final boolean equals(Object obj) {
			return this == obj || (obj instanceof NotStarted);
		}

		@Override // java.lang.Object
		public final int hashCode() {
			return 199480837;
		}

		@Override // java.lang.Object
		public final String toString() {
			return "NotStarted";
		}
	}

	public static final class Progress extends DownloadState {
		/**
		 * No range is enforced; any int is accepted.
		 */
		public final int progress;

		public Progress(int progress) {
			this.progress = progress;
		}

		@Override
		public final boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			return (obj instanceof Progress) && this.progress == ((Progress) obj).progress;
		}

		@Override
		public final int hashCode() {
			return Integer.hashCode(this.progress);
		}

		@Override
		public final String toString() {
			return strings.Builders.finish(new StringBuilder("Progress(progress="), this.progress, ")");
		}
	}
}
