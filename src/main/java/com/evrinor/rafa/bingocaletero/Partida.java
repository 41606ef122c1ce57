package com.evrinor.rafa.bingocaletero;

import android.content.Context;

import java.util.ArrayList;
import java.util.Random;

public class Partida  {			

	/**
	 * This list is static, so it is shared by every caller. DameNumerosPartida clears and refills
	 * it.
	 */
	public static ArrayList<NumerosPartida>  ListaNumerosPartida = new ArrayList <NumerosPartida>() ; // crea la lista de 90 numeros que salen durante la partida		

	public ArrayList<NumerosPartida>  ListaNumerosPartidaSalidos = new ArrayList <NumerosPartida>() ; // crea la lista de numeros que han salido hasta el momento			

	
	/**
	 * nextInt(90) gives 0 to 89, and the increment shifts that to 1 to 90. For example, 0 becomes
	 * 1 and 89 becomes 90.
	 */
	public static int numeroAleatorioPartida() {		// Este método lanza un numero aleatorio entre el 1 y el 90

		Random aleatoripartida = new Random();  		// NO INCLUIR EL CERO!!!

		int numaleatoriopartida=aleatoripartida.nextInt(90);

		numaleatoriopartida++;

		return numaleatoriopartida;

	}

	
	/**
	 * Fills the list with all 90 numbers, each once, in random order. Repeated draws are discarded
	 * and drawn again.
	 */
	public static ArrayList<NumerosPartida> DameNumerosPartida(Context contexto){



		ListaNumerosPartida.clear();
		
		restart:
		while(ListaNumerosPartida.size()<90){	
		
			boolean semepitio=false;
	
			int unaleat  = numeroAleatorioPartida();			
	
			NumerosPartida UnNumPartid=new NumerosPartida(unaleat); 
					
			if ((ListaNumerosPartida.size()) > 0) {							
						
				for (int c = 0; c < ListaNumerosPartida.size(); c++) {
						
					if (UnNumPartid.numero == ListaNumerosPartida.get(c).numero) {

					    semepitio=true;

						break;
						
					}
					
				}
				
			}	

			// Aqui hay que recibir el boolean que me dice si salio el var
			
			if (semepitio) {

			    // A repeated number is dropped and another is drawn. Draws grow slower as the list
			    // nears 90.
			    continue restart;

			}else{
			
				ListaNumerosPartida.add(UnNumPartid);
		
			
			}
		
		}
		
		return ListaNumerosPartida;
		
		
	}

	public static void ImprimeNumerosSalidosHastaAhora(Context contexto) {
	}
	
}
