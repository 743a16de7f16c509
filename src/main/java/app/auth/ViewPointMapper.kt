/*
 * Holds two untyped fields whose meaning depends on the constructor used. After the FloatArray
 * constructor, a and mapViewPoints use primary as a scratch matrix and secondary as a two-int
 * location buffer. After the FirebaseAuth constructor, only deleteCurrentUser applies. Calling a
 * method meant for the other constructor fails its cast at runtime.
 */
package app.auth

import android.view.View
import com.google.firebase.auth.FirebaseAuth
import e2.h0_2
import e2.s1_2
import kotlinx.coroutines.tasks.await
import z2.d0_2
import z2.u0_2

/**
 * Maps view coordinates into window space, and deletes the current user before signing out.
 */
class ViewPointMapper : u0_2 {

	val primary: Any
	val secondary: Any

	constructor(firebaseAuth: FirebaseAuth, signOutUseCase: SignOutUseCase) {
		primary = firebaseAuth
		secondary = signOutUseCase
	}

	constructor(tmpMatrix: FloatArray) {
		primary = tmpMatrix
		secondary = IntArray(2)
	}

	/**
	 * The matrix goes through s1_2.d before mapping starts, so the caller's earlier contents do
	 * not carry into the result.
	 */
	override fun a(view: View, matrix: FloatArray) {
		s1_2.d(matrix)
		mapViewPoints(view, matrix)
	}

	/**
	 * Recursively accumulates the view's transforms up to the window into the matrix.
	 */
	fun mapViewPoints(view: View, matrix: FloatArray) {
		val parent = view.parent
		// The one scratch matrix is reused at every recursion level and is refilled before each
		// use.
		val tmpMatrix = primary as FloatArray
		if (parent is View) {
			// Recursing first means the ancestors' transforms reach the matrix before this view's
			// own.
			mapViewPoints(parent, matrix)
			// Map to the space of its parent.
			val dx: Float = -view.scrollX.toFloat()
			val dy: Float = -view.scrollY.toFloat()
			s1_2.d(tmpMatrix)
			s1_2.f(tmpMatrix, dx, dy)
			d0_2.c(matrix, tmpMatrix)
			// Get the left/right, top/bottom offset into the space of its parent.
			val dxLeftTopOfs: Float = view.left.toFloat()
			val dyLeftTopOfs: Float = view.top.toFloat()
			s1_2.d(tmpMatrix)
			s1_2.f(tmpMatrix, dxLeftTopOfs, dyLeftTopOfs)
			d0_2.c(matrix, tmpMatrix)
		} else {
			// A view without a View parent uses its window location in place of left/top offsets.
			val location = secondary as IntArray
			view.getLocationInWindow(location)
			val dx: Float = -view.scrollX.toFloat()
			val dy: Float = -view.scrollY.toFloat()
			s1_2.d(tmpMatrix)
			s1_2.f(tmpMatrix, dx, dy)
			d0_2.c(matrix, tmpMatrix)
			s1_2.d(tmpMatrix)
			s1_2.f(tmpMatrix, location[0].toFloat(), location[1].toFloat())
			d0_2.c(matrix, tmpMatrix)
		}
		val matrix2 = view.matrix
		// An identity view matrix is skipped.
		if (!matrix2.isIdentity) {
			h0_2.f(matrix2, tmpMatrix)
			d0_2.c(matrix, tmpMatrix)
		}
	}

	suspend fun deleteCurrentUser() {
		val user = (primary as FirebaseAuth).currentUser
		if (user != null) {
			// The user is looked up and deleted before signOut; when there is no user, only
			// signOut runs.
			user.delete()?.await()
		}
		(secondary as SignOutUseCase).signOut()
	}
}
