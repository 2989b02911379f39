// Stand-in: Play measurement's persisted state (zzha) under the name the app uses.
package S6

class X_2
