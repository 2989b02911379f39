package selection

/** What a screen keeps selected in its state (StateGetter kind 3 reads it back). */
class SelectionState
