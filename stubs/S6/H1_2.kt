// Stand-in: Play measurement's event-sending component (zzjq) under the name the app uses.
package S6

class H1_2
