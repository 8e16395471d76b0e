// Stand-in of the game's IModBusEvent: only the members this mod calls.
package net.neoforged.fml.event;

public interface IModBusEvent {}
