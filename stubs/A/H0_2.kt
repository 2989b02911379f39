// Stand-in: Compose foundation's ScrollScope (what a fling scrolls through) under the name the app
// uses.
package A

interface H0_2
