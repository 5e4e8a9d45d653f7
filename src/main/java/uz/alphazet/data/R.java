package uz.alphazet.data;

public final class R {
   private R() {
   }
}
