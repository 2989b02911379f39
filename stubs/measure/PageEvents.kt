// Stand-in: Compose UI's LookaheadScope under the name the app uses.
package measure

interface PageEvents
