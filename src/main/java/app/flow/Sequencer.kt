package app.flow

/** The shared one-argument lambda under the name the store list uses. */
typealias Sequencer = common.Sequencer
