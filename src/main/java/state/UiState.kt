/*
 * Sealed, so a when over UiState covers loading, success and error exhaustively.
 */
package state

/** What a rates request shows: loading, its data, or its failure. */
sealed class UiState

object LoadingState : UiState()

class SuccessState(@JvmField val data: Any?) : UiState()

class ErrorState(@JvmField val error: Throwable) : UiState()
