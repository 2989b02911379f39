// Stand-in: Play measurement's Zzab (the app's measurement constants holder) under the name the app
// uses; nothing is read from it here.
package W7

class b_2
