// Stand-in: the input event type a library matcher reads, under the name the app uses.
package input

interface ClickHandler
