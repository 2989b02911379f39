// Stand-in: Play measurement's configuration (zzaf) under the name the app uses.
package S6

class d_2
